/*
 * Gson maps status, message and the usage array onto fields, turning each element into a
 * BasicUsageModel with an amount and a purchase date.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of user/history/recharge/: the subscriber's recharges, newest first.
 */
public class UsageHistoryModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("usage")
    @Expose
    private ArrayList<BasicUsageModel> usage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Keeps the order the server sent, since this class does no sorting; it is null when usage is
     * absent.
     */
    public ArrayList<BasicUsageModel> getUsage() {
        return usage;
    }
}
