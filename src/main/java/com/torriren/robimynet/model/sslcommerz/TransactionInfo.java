package com.torriren.robimynet.model.sslcommerz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The gateway validator's answer for a session: status "VALID" or "VALIDATED" when paid, and
 * the amount.
 */
public class TransactionInfo implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The amount as a decimal string; parse it, e.g. with ShareInfo.getPriceFormatInEnglish,
     * before comparing it with a number.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }
}
