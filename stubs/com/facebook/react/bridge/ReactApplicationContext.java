// Stand-in for React Native's ReactApplicationContext: the host makes an activity current with
// onHostResume, and the modules find it through getCurrentActivity.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    private Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Only stores it; React Native's also notifies lifecycle listeners.
     */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }
}
