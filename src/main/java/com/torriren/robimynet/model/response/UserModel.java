/*
 * A read-only record that Gson fills from msisdn, point and inviteCode, all of them strings.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The subscriber inside the summary: number, loyalty points and own invite code.
 */
public class UserModel implements Serializable {
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("inviteCode")
    @Expose
    private String inviteCode;

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Text, so arithmetic on points needs a parse first; null if the key is absent.
     */
    public String getPoint() {
        return point;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
