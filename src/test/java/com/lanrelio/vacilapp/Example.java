/*
 * Runs as a Robolectric test but asserts nothing: it prints each module's answer to standard
 * output. The user id comes from the user system property and defaults to alice. connect is
 * awaited first, so the Tapjoy calls after it run against a connected SDK stub.
 */
package com.lanrelio.vacilapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: calls the modules as the app's JS would, for the user given as -Duser=...
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Sends Robolectric's captured Log output, such as the Tapjoy stub's "Requesting
        // placement" lines, to the console.
        ShadowLog.stream = System.out;
        String user = System.getProperty("user", "alice");
        AppJs js = new AppJs();
        TapjoyManager tapjoy = (TapjoyManager) js.modules.get("TapjoyManager");
        System.out.println("TapjoyManager.connect: " + AppJs.await(tapjoy::connect));
        System.out.println("TapjoyManager.rewardVideo: "
                + AppJs.await(promise -> tapjoy.rewardVideo(user, promise)));
        System.out.println("TapjoyManager.offerWall: " + AppJs.await(promise -> tapjoy.offerWall(user, promise)));
        ((FyberManager) js.modules.get("FyberManager")).offerWall(user);
        // getNextStartedActivity consumes the recorded intent, or gives null when offerWall
        // started nothing, hence the "nothing" branch.
        Intent started = shadowOf(js.context.getCurrentActivity()).getNextStartedActivity();
        System.out.println("FyberManager.offerWall started: " + (started == null ? "nothing" : started.toUri(0)));
    }
}
