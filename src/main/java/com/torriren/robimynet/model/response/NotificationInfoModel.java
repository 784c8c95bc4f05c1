/*
 * Carries the content of a notification as Gson reads it from JSON, in one flat object of
 * twenty-four String fields. The first twelve keys, from id through offer_image, are the same as
 * BasicOfferModel's. The rest add internet, talktime, talktime type, sms and duration values, the
 * bonus value and method pairs also found in LastCustomPackModel, and a message. The class is not
 * a subclass of either, so a key added or renamed in one is not picked up by the others. Getters
 * and setters only store and return values, and any key missing from the JSON leaves its field
 * null.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the runtime computes one from the fields,
 * and changing the field list makes earlier serialized instances unreadable.
 */
public class NotificationInfoModel implements Serializable {
    /**
     * The offer keys from here to offer_image mirror BasicOfferModel exactly, including the mix of
     * snake_case and camelCase spellings. They must match the JSON text character for character.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("priceIncluding")
    @Expose
    private String priceIncluding;
    @SerializedName("priceExcluding")
    @Expose
    private String priceExcluding;
    @SerializedName("validity")
    @Expose
    private String validity;
    @SerializedName("ussd_code")
    @Expose
    private String ussdCode;
    @SerializedName("is_point_pack")
    @Expose
    private String isPointPack;
    @SerializedName("point_price")
    @Expose
    private String pointPrice;
    @SerializedName("offer_image")
    @Expose
    private String offerImage;
    /**
     * The allowance values from here on are Strings, so a JSON number such as 500 is stored as
     * "500" and any arithmetic needs the caller to parse it.
     */
    @SerializedName("internet")
    @Expose
    private String internet;
    @SerializedName("talktime")
    @Expose
    private String talktime;
    /**
     * The talktimetype key is all lower case, unlike camelCase keys such as priceIncluding above.
     * The annotation must keep that exact spelling for Gson to match it.
     */
    @SerializedName("talktimetype")
    @Expose
    private String talktimetype;
    @SerializedName("sms")
    @Expose
    private String sms;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Each bonus value has its own method key and the two are read independently, so either of a
     * pair may be null while the other is set.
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

    /**
     * The message sits in the same object as the offer data, so a response holding only a message
     * still deserializes here with every other field null.
     */
    @SerializedName("message")
    @Expose
    private String message;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPriceIncluding() {
        return priceIncluding;
    }

    public void setPriceIncluding(String priceIncluding) {
        this.priceIncluding = priceIncluding;
    }

    public String getPriceExcluding() {
        return priceExcluding;
    }

    public void setPriceExcluding(String priceExcluding) {
        this.priceExcluding = priceExcluding;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getUssdCode() {
        return ussdCode;
    }

    public void setUssdCode(String ussdCode) {
        this.ussdCode = ussdCode;
    }

    public String getIsPointPack() {
        return isPointPack;
    }

    public void setIsPointPack(String isPointPack) {
        this.isPointPack = isPointPack;
    }

    public String getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(String pointPrice) {
        this.pointPrice = pointPrice;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public String getInternet() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public String getTalktime() {
        return talktime;
    }

    public void setTalktime(String talktime) {
        this.talktime = talktime;
    }

    /**
     * Returns the raw talktimetype text, and no mapping to a fixed set of values is done here.
     */
    public String getTalktimetype() {
        return talktimetype;
    }

    public void setTalktimetype(String talktimetype) {
        this.talktimetype = talktimetype;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
