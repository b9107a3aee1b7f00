/*
 * Exposes a single offer-wall call to React Native JavaScript. `offerWall` starts the Fyber SDK
 * against the current activity with the caller's user id and fixed credentials, then sends an
 * offer-wall request whose answer arrives in `requestCallback`. That callback stores the returned
 * intent in `offerwallIntent` or clears it, and launches the wall itself. The activity-event hooks
 * are registered but do nothing.
 */
package com.lanrelio.vacilapp;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;

public class FyberManager extends ReactContextBaseJavaModule implements ActivityEventListener {

    private static final String FYBER_APP_ID = "YOUR_FYBER_APP_ID";
    private static final String FYBER_SECURITY_TOKEN = "YOUR_FYBER_SECURITY_TOKEN";

    private static final int OFFER_WALL_REQUEST = 1;
    private static final String TAG = "FyberOfferWall";

    private ReactApplicationContext mContext;
    private Intent offerwallIntent;

    private RequestCallback fyberRequestCallback;

    public FyberManager(ReactApplicationContext context) {
        super(context);
        mContext = context;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module as `NativeModules.FyberManager`.
        return "FyberManager";
    }

    /**
     * This is the callback handed to the requester. Each response overwrites `offerwallIntent`, so
     * the field reflects only the latest request and is null after a miss or an error.
     */
    RequestCallback requestCallback = new RequestCallback() {

        @Override
        public void onAdAvailable(Intent intent) {
            offerwallIntent = intent;
            // The wall opens as soon as an offer is available, in whichever activity is current
            // when the response arrives, if any.
            Activity activity = getCurrentActivity();
            if (activity != null) {
                activity.startActivity(offerwallIntent);
            }


            Log.d(TAG, "Offers are available");
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            offerwallIntent = null;
            Log.d(TAG, "No ad available");
        }

        @Override
        public void onRequestError(RequestError requestError) {
            offerwallIntent = null;
            Log.d(TAG, "Something went wrong with the request: " + requestError.getDescription());
        }
    };

    @ReactMethod
    public void offerWall(String userId) {
            // The SDK is started with the given user id on every call, before the request is sent,
            // so the request below runs for that user.
            Fyber.with(FYBER_APP_ID, getCurrentActivity())
                    .withUserId(userId)
                    .withSecurityToken(FYBER_SECURITY_TOKEN)
                    .start();

        OfferWallRequester.create(requestCallback).request(mContext);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }
}
