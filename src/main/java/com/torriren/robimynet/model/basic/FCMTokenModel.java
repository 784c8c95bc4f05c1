/*
 * Pairs an fcm token string with a refresh-time string, and implementing Serializable lets
 * instances be written to streams or bundles.
 */
package com.torriren.robimynet.model.basic;

import java.io.Serializable;

public class FCMTokenModel implements Serializable {
    private String fcmToken;
    /**
     * The refresh time is stored as text, so any parsing or comparison of it is left to callers.
     */
    private String tokenRefreshTime;

    public FCMTokenModel(String fcmToken, String tokenRefreshTime) {
        this.fcmToken = fcmToken;
        this.tokenRefreshTime = tokenRefreshTime;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getTokenRefreshTime() {
        return tokenRefreshTime;
    }

    public void setTokenRefreshTime(String tokenRefreshTime) {
        this.tokenRefreshTime = tokenRefreshTime;
    }
}
