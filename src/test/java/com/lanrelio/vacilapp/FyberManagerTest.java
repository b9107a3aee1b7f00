/*
 * Checks FyberManager's offer wall against the Fyber stub, whose answer the fyber.offline and
 * fyber.empty system properties select. JUnit builds a new instance for each test, so each test
 * gets a fresh AppJs. Started activities are read from the Robolectric shadow of its current
 * activity, and each read consumes one intent.
 */
package com.lanrelio.vacilapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FyberManagerTest {
    private final AppJs js = new AppJs();
    private final FyberManager fyber = (FyberManager) js.modules.get("FyberManager");
    /**
     * Captured once, so it still refers to the first activity after a test clears the context's
     * current one.
     */
    private final ShadowActivity activity = shadowOf(js.context.getCurrentActivity());

    @Test
    public void offerWallStartsTheOfferWallForTheUser() {
        fyber.offerWall("alice");
        Intent started = activity.getNextStartedActivity();
        assertEquals("com.fyber.OFFER_WALL", started.getAction());
        assertEquals("alice", started.getStringExtra("userId"));
    }

    @Test
    public void noFillAnErrorOrNoActivityStartsNothing() {
        // Each property is set around a single call and cleared before the assertion, so the next
        // pass and later tests see the default successful request.
        for (String setting : new String[] {"fyber.empty", "fyber.offline"}) {
            System.setProperty(setting, "true");
            fyber.offerWall("alice");
            System.clearProperty(setting);
            assertNull(activity.getNextStartedActivity());
        }
        // With no current activity, an offer wall intent is fed straight to FyberManager's
        // requestCallback, and nothing may be started.
        js.context.onHostResume(null);
        fyber.requestCallback.onAdAvailable(new Intent());
        assertNull(activity.getNextStartedActivity());
    }
}
