// Stand-in for the Tapjoy SDK's placement. A request fails with tapjoy.offline "true"; a placement
// named in tapjoy.empty (comma-separated) has no content; any other has content that shows at once.
package com.tapjoy;

import java.util.Arrays;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentAvailable;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void requestContent() {
        TapjoyLog.i("Tapjoy", "Requesting placement " + name + " for user " + Tapjoy.userId);
        if (Boolean.getBoolean("tapjoy.offline")) {
            listener.onRequestFailure(this, new TJError("Tapjoy is offline"));
            return;
        }
        contentAvailable = !Arrays.asList(System.getProperty("tapjoy.empty", "").split(",")).contains(name);
        listener.onRequestSuccess(this);
        if (contentAvailable) {
            listener.onContentReady(this);
        }
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    /**
     * Fires show, video and dismiss callbacks at once, even unrequested; the Tapjoy SDK opens
     * content and reports dismiss when the user closes it.
     */
    public void showContent() {
        listener.onContentShow(this);
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            videoListener.onVideoComplete(this);
        }
        listener.onContentDismiss(this);
    }
}
