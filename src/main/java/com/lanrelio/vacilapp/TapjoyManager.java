/*
 * Bridges Tapjoy ads to React Native JavaScript through promise-returning methods. `connect` must
 * succeed first; `rewardVideo` and `offerWall` then set the Tapjoy user id and pass a placement
 * name to `callShowOffers`. That method builds a placement whose listener shows content once it is
 * ready and settles the caller's promise. Most outcomes resolve with a map of `isSuccesful` and
 * `message` rather than rejecting. The one exception is the no-content case, which rejects. The
 * module also serves as the video listener for every placement it creates, and it only logs
 * playback events.
 */
package com.lanrelio.vacilapp;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.tapjoy.TapjoyLog;

import java.util.Hashtable;

public class TapjoyManager extends ReactContextBaseJavaModule implements TJPlacementVideoListener {

    public static final String TAG = "TapjoyManager";
    private ReactApplicationContext mContext;

    public TapjoyManager(ReactApplicationContext context) {
        super(context);
        mContext = context;
    }

    @ReactMethod
    public void rewardVideo(String userId, final Promise promise) {
        // The user id is set on the SDK globally before the placement is requested, so it applies
        // to this request and to any later ones.
        Tapjoy.setUserID(userId);
        String placementName = "RewardVideos"; // AKA video ad
        callShowOffers(promise, placementName);
    }

    @ReactMethod
    public void offerWall(String userId, final Promise promise){
        Tapjoy.setUserID(userId);
        String placementName = "Android";
        callShowOffers(promise, placementName);
    }

    @ReactMethod
    public void connect(final Promise promise){
        Hashtable<String,String> flags = new Hashtable<>();
        // Tapjoy's own logging is turned off through the connect option flags.
        flags.put("TJC_OPTION_ENABLE_LOGGING", "false");

        String sdkKey = "YOUR_TAPJOY_SDK_KEY";

        // Both outcomes resolve the promise, so callers must read `isSuccesful` instead of relying
        // on a rejection to detect a failed connect.
        Tapjoy.connect(mContext, sdkKey, flags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "onConnectSuccess: ");
                WritableMap response = Arguments.createMap();
                response.putBoolean("isSuccesful", true);
                response.putString("message", "On Tapjoy Connect Success");
                promise.resolve(response);
            }

            @Override
            public void onConnectFailure() {
                Log.d(TAG, "onConnectFailure: ");
                WritableMap response = Arguments.createMap();
                response.putBoolean("isSuccesful", false);
                response.putString("message", "On Tapjoy Connect Failure");
                promise.resolve(response);
            }
        });
    }

    /**
     * Settles the given promise from whichever path is taken. If the SDK is not connected, it
     * resolves false straight away. A request failure resolves false with the SDK's error message.
     * A successful request with no content rejects with code "404". Content that gets shown
     * resolves true.
     */
    private void callShowOffers(final Promise promise, String placementName) {
        // placement needs to be requested so that we can later show it
        TJPlacement placement = Tapjoy.getPlacement(placementName, new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                Log.d(TAG, placementName + " onRequestSuccess: ");
                // Content may be ready to be shown, but first we must check content availability
                if (placement.isContentAvailable()) {

                } else {
                    Log.d(TAG, "No Offerwall content available ");
                    promise.reject("404", "Content not available");
                }
            }

            @Override
            public void onRequestFailure (TJPlacement placement, TJError error) {
                Log.d(TAG, "onRequestFailure error: " + error.message);
                // Called when the request fails, check error for more information
                WritableMap response = Arguments.createMap();
                response.putBoolean("isSuccesful", false);
                response.putString("message", error.message);
                // The failure is reported by resolving with `isSuccesful` false, which matches the
                // connect and not-connected paths.
                promise.resolve(response); //Request success. But error

            }

            @Override
            public void onContentReady(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentReady for placement " + placement.getName());
                Log.d(TAG, "onContentReady for placement " + placement.getName());
                // Content is shown as soon as it is ready. The promise is not settled here but in
                // `onContentShow`.
                placement.showContent();

            }

            @Override
            public void onContentShow(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentShow for placement " + placement.getName());
                Log.d(TAG, "onContentShow for placement " + placement.getName());


                WritableMap response = Arguments.createMap();
                response.putBoolean("isSuccesful", true);
                response.putString("message", "onContentShow for placement "+ placement.getName());
                // Resolution happens when content appears on screen, so JavaScript is not told
                // about a dismissal, a click or a reward through this promise.
                promise.resolve(response);

            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                // Dismissal is only logged; JavaScript receives no event for it.
                TapjoyLog.i(TAG, "onContentDismiss for placement " + placement.getName());
                Log.d(TAG, "onContentDismiss for placement " + placement.getName());
            }

            @Override
            public void onClick(TJPlacement placement) {
            }

            @Override
            public void onPurchaseRequest (TJPlacement placement,
                                           TJActionRequest request, String productId) {
            }

            @Override
            public void onRewardRequest(TJPlacement placement,
                                        TJActionRequest request, String itemId, int quantity) {
            }
        });

        // required if you want to know when the video starts playing,
        // completes, or has an error
        placement.setVideoListener(this);
        // If connect has not finished, nothing is requested and the promise resolves false.
        if (Tapjoy.isConnected()) {
            // This starts the asynchronous request, and the listener callbacks above report its
            // outcome.
            placement.requestContent();
        } else {
            Log.d(TAG, "Tapjoy SDK must finish connecting before requesting content.");
            WritableMap response = Arguments.createMap();
            response.putBoolean("isSuccesful", false);
            response.putString("message", "Tapjoy SDK is not connected");
            promise.resolve(response);
        }
    }

    /**
     * Because `callShowOffers` registers this instance on each placement, these video callbacks
     * fire for both placement names and only write to the log.
     */
    @Override
    public void onVideoStart(TJPlacement placement) {
        // Video content began playing
        Log.i(TAG, "Video has started has started for: " + placement.getName());
    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        // Video content was viewed by the user
        Log.i(TAG, "Video has completed for: " + placement.getName());
    }

    @Override
    public void onVideoError(TJPlacement placement, String videoError) {
        Log.i(TAG, "Video error: " + videoError + " for " + placement.getName());
    }

    @Override
    public String getName() {
        // JavaScript reaches this module as `NativeModules.TapjoyManager`.
        return "TapjoyManager";
    }

}
