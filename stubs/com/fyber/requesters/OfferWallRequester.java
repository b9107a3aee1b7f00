// Stand-in for the Fyber SDK's offer wall requester, answering in the caller's thread: an error with
// the system property fyber.offline "true", no fill with fyber.empty "true", else the offer wall
// intent for the session's app id and user id.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;

public class OfferWallRequester {
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    /**
     * The context is ignored here, and the callback runs before request returns, unlike the Fyber
     * SDK's network-bound request.
     */
    public void request(Context context) {
        if (Boolean.getBoolean("fyber.offline")) {
            callback.onRequestError(new RequestError("Fyber is offline"));
        } else if (Boolean.getBoolean("fyber.empty")) {
            callback.onAdNotAvailable(AdFormat.OFFER_WALL);
        } else {
            callback.onAdAvailable(new Intent("com.fyber.OFFER_WALL")
                    .putExtra("appId", Fyber.session.appId)
                    .putExtra("userId", Fyber.session.userId));
        }
    }
}
