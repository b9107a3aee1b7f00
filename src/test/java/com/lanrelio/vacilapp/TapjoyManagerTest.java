/*
 * Checks the maps TapjoyManager resolves and the rejections it gives. It drives the Tapjoy stub
 * through the tapjoy.offline and tapjoy.empty system properties, which clearSettings resets after
 * every test so that one test's failure mode does not reach the next. The stub keeps its connected
 * flag in a static field shared by every test in the JVM, so each test that requests content
 * connects first.
 */
package com.lanrelio.vacilapp;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TapjoyManagerTest {
    private final TapjoyManager tapjoy = (TapjoyManager) new AppJs().modules.get("TapjoyManager");

    @After
    public void clearSettings() {
        System.clearProperty("tapjoy.offline");
        System.clearProperty("tapjoy.empty");
    }

    private Object connect() {
        return AppJs.await(tapjoy::connect);
    }

    private Object rewardVideo() {
        return AppJs.await(promise -> tapjoy.rewardVideo("alice", promise));
    }

    @Test
    public void connectResolvesSuccess() {
        assertEquals(Map.of("isSuccesful", true, "message", "On Tapjoy Connect Success"), connect());
    }

    @Test
    public void rewardVideoShowsTheRewardVideosPlacement() {
        connect();
        assertEquals(Map.of("isSuccesful", true, "message", "onContentShow for placement RewardVideos"),
                rewardVideo());
    }

    @Test
    public void offerWallShowsTheAndroidPlacement() {
        connect();
        assertEquals(Map.of("isSuccesful", true, "message", "onContentShow for placement Android"),
                AppJs.await(promise -> tapjoy.offerWall("alice", promise)));
    }

    @Test
    public void noContentRejects404AndAFailedRequestResolvesFalse() {
        connect();
        // Only RewardVideos is listed, so the stub's request succeeds but reports no content for
        // that placement, and a 404 rejection is expected rather than a resolved map.
        System.setProperty("tapjoy.empty", "RewardVideos");
        assertEquals("rejected 404: Content not available", rewardVideo());
        // The stub checks offline before tapjoy.empty, so the request now fails. A failed request
        // is expected to resolve with isSuccesful false and the stub's message, not to reject.
        System.setProperty("tapjoy.offline", "true");
        assertEquals(Map.of("isSuccesful", false, "message", "Tapjoy is offline"), rewardVideo());
    }

    @Test
    public void afterAFailedConnectNothingIsRequested() {
        // An offline connect leaves the stub's static connected flag false. Offline is then
        // cleared, so the "not connected" answer cannot come from a failed request.
        System.setProperty("tapjoy.offline", "true");
        assertEquals(Map.of("isSuccesful", false, "message", "On Tapjoy Connect Failure"), connect());
        System.clearProperty("tapjoy.offline");
        assertEquals(Map.of("isSuccesful", false, "message", "Tapjoy SDK is not connected"), rewardVideo());
    }
}
