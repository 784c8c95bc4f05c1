/*
 * Gson maps each reply key, spelled the same as its field, onto a string. The class has only
 * getters, so it is read-only once parsed, and keys a given call does not send stay null.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the login calls. msisdn comes from direct login; sessionId and connectionType
 * ("prepaid" or "postpaid") from sessionId/get.
 */
public class LoginResponse implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    /**
     * No check is made here, so a value other than the two named above passes through unchanged.
     */
    @SerializedName("connectionType")
    @Expose
    private String connectionType;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getConnectionType() {
        return connectionType;
    }
}
