/*
 * Models the summary response: status and message strings, a nested UserModel and BalanceModel, a
 * first-time activation flag with its message, and a nested PopupModel. Gson builds the nested
 * objects from the user, balance and popup keys, and a missing key leaves that reference null.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SummaryModel implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user")
    @Expose
    private UserModel user;
    @SerializedName("balance")
    @Expose
    private BalanceModel balance;
    /**
     * The key is spelled isfirstTimeActivation with a lower-case f, and Gson matches it
     * case-sensitively. The flag is kept as a String, so a JSON boolean arrives as the text true
     * or false.
     */
    @SerializedName("isfirstTimeActivation")
    @Expose
    private String isfirstTimeActivation;
    @SerializedName("firstTimeActivationMessage")
    @Expose
    private String firstTimeActivationMessage;
    @SerializedName("popup")
    @Expose
    private PopupModel popup;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    /**
     * Returns null when the response had no balance key, so callers reading amounts should check
     * first.
     */
    public BalanceModel getBalance() {
        return balance;
    }

    public void setBalance(BalanceModel balance) {
        this.balance = balance;
    }

    public String getIsfirstTimeActivation() {
        return isfirstTimeActivation;
    }

    public void setIsfirstTimeActivation(String isfirstTimeActivation) {
        this.isfirstTimeActivation = isfirstTimeActivation;
    }

    public String getFirstTimeActivationMessage() {
        return firstTimeActivationMessage;
    }

    public void setFirstTimeActivationMessage(String firstTimeActivationMessage) {
        this.firstTimeActivationMessage = firstTimeActivationMessage;
    }

    public PopupModel getPopup() {
        return popup;
    }

    public void setPopup(PopupModel popup) {
        this.popup = popup;
    }
}
