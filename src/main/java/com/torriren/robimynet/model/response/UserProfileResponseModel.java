/*
 * Gson maps status and message to strings and the user object to a UserInfoModel.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of user/profile/get/.
 */
public class UserProfileResponseModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private UserInfoModel user;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply carries no user key.
     */
    public UserInfoModel getUser() {
        return user;
    }
}
