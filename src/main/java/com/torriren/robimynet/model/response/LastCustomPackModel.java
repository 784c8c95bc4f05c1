/*
 * Holds the last custom pack a response reports: data, minute and sms amounts, validity, a bonus
 * value and bonus method per resource, a minute type, and the response's status and message. Gson
 * fills the thirteen String fields from the keys named on them, and the getters and setters only
 * store and return them. The bonus keys match those in NotificationInfoModel, but the two classes
 * are separate, so a key change must be made in both.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastCustomPackModel implements Serializable {
    /**
     * The amount fields are Strings, so a JSON number such as 1024 becomes the text "1024" when
     * Gson reads it, and arithmetic needs parsing by the caller.
     */
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("minute")
    @Expose
    private String minute;
    @SerializedName("sms")
    @Expose
    private String sms;
    @SerializedName("validity")
    @Expose
    private String validity;
    /**
     * Each bonus amount is paired with a separate method key. The two are read independently, so
     * one may be present while the other is null.
     */
    @SerializedName("data_bonus")
    @Expose
    private String dataBonus;
    @SerializedName("data_bonus_method")
    @Expose
    private String dataBonusMethod;
    @SerializedName("minute_bonus")
    @Expose
    private String minuteBonus;
    @SerializedName("minute_bonus_method")
    @Expose
    private String minuteBonusMethod;
    @SerializedName("sms_bonus")
    @Expose
    private String smsBonus;
    @SerializedName("sms_bonus_method")
    @Expose
    private String smsBonusMethod;
    @SerializedName("minute_type")
    @Expose
    private String minuteType;
    /**
     * Status and message share the flat object with the pack fields rather than wrapping them. A
     * response carrying only these two keys still deserializes here, leaving every pack field
     * null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getDataBonus() {
        return dataBonus;
    }

    public void setDataBonus(String dataBonus) {
        this.dataBonus = dataBonus;
    }

    public String getDataBonusMethod() {
        return dataBonusMethod;
    }

    public void setDataBonusMethod(String dataBonusMethod) {
        this.dataBonusMethod = dataBonusMethod;
    }

    public String getMinuteBonus() {
        return minuteBonus;
    }

    public void setMinuteBonus(String minuteBonus) {
        this.minuteBonus = minuteBonus;
    }

    public String getMinuteBonusMethod() {
        return minuteBonusMethod;
    }

    public void setMinuteBonusMethod(String minuteBonusMethod) {
        this.minuteBonusMethod = minuteBonusMethod;
    }

    public String getSmsBonus() {
        return smsBonus;
    }

    public void setSmsBonus(String smsBonus) {
        this.smsBonus = smsBonus;
    }

    public String getSmsBonusMethod() {
        return smsBonusMethod;
    }

    public void setSmsBonusMethod(String smsBonusMethod) {
        this.smsBonusMethod = smsBonusMethod;
    }

    public String getMinuteType() {
        return minuteType;
    }

    public void setMinuteType(String minuteType) {
        this.minuteType = minuteType;
    }
}
