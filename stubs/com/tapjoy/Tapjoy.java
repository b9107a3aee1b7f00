// Stand-in for the Tapjoy SDK, an ad service that can't be reached here. It works in the caller's
// thread; with the system property tapjoy.offline set to "true", connect and requests fail.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean connected;
    static String userId;

    public static void setUserID(String userID) {
        userId = userID;
    }

    /**
     * Ignores context, key and flags and calls back at once; Tapjoy's SDK calls back after
     * connecting.
     */
    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags,
                               TJConnectListener listener) {
        connected = !Boolean.getBoolean("tapjoy.offline");
        if (connected) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
