package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One recharge in the recharge history: amount in taka and the date it was made.
 */
public class BasicUsageModel implements Serializable {
    /**
     * amount is a string as sent, so parse it before adding amounts up.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;

    public String getAmount() {
        return amount;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }
}
