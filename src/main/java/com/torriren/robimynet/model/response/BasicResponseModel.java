package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of calls that only report an outcome: status and a message for the user.
 */
public class BasicResponseModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * status is a string, not a boolean. Gson leaves it null if the key is absent.
     */
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
