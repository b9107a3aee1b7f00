// Stand-in for the Tapjoy SDK's log, writing to Android's.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
