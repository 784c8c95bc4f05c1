/*
 * Holds the balance section of a JSON response, filled by Gson through the @SerializedName key on
 * each field and read back through plain getters and setters. Every value is kept as a String, so
 * amounts, limits and dates reach callers as text and must be parsed by them. A key absent from
 * the JSON leaves its field null.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape. Adding, removing or retyping a field therefore stops copies serialized earlier from
 * reading back.
 */
public class BalanceModel implements Serializable {
    /**
     * Gson matches these key strings exactly and case-sensitively. A Java field can be renamed
     * freely, but changing the quoted key breaks the mapping.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("lastRechargeAmount")
    @Expose
    private String lastRechargeAmount;
    @SerializedName("lastRechargeDate")
    @Expose
    private String lastRechargeDate;
    @SerializedName("validity")
    @Expose
    private String validity;
    @SerializedName("totalCreditLimit")
    @Expose
    private String totalCreditLimit;
    @SerializedName("currentBalance")
    @Expose
    private String currentBalance;
    @SerializedName("totalOutstandingAmt")
    @Expose
    private String totalOutstandingAmt;
    @SerializedName("nextBillDate")
    @Expose
    private String nextBillDate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLastRechargeAmount() {
        return lastRechargeAmount;
    }

    public void setLastRechargeAmount(String lastRechargeAmount) {
        this.lastRechargeAmount = lastRechargeAmount;
    }

    public String getLastRechargeDate() {
        return lastRechargeDate;
    }

    public void setLastRechargeDate(String lastRechargeDate) {
        this.lastRechargeDate = lastRechargeDate;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getTotalCreditLimit() {
        return totalCreditLimit;
    }

    public void setTotalCreditLimit(String totalCreditLimit) {
        this.totalCreditLimit = totalCreditLimit;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getTotalOutstandingAmt() {
        return totalOutstandingAmt;
    }

    public void setTotalOutstandingAmt(String totalOutstandingAmt) {
        this.totalOutstandingAmt = totalOutstandingAmt;
    }

    public String getNextBillDate() {
        return nextBillDate;
    }

    public void setNextBillDate(String nextBillDate) {
        this.nextBillDate = nextBillDate;
    }
}
