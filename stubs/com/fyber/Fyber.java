// Stand-in for the Fyber SDK, an ad service that can't be reached here: start() makes this app id,
// user id and security token the SDK's session.
package com.fyber;

import android.app.Activity;

public class Fyber {
    public static Fyber session;
    public final String appId;
    public String userId;
    String securityToken;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public void start() {
        session = this;
    }
}
