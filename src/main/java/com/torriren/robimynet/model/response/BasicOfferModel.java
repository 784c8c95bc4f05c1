/*
 * Carries one offer as Gson reads it from JSON: identity and category, title and details, two
 * price strings, validity, a USSD code, point-pack fields and an image reference. Fields are only
 * stored and returned, and no getter converts or checks a value, so prices arrive as text and a
 * missing key yields null. NotificationInfoModel repeats these same twelve keys and adds more, so
 * a key change made here is not reflected there.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicOfferModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The JSON keys mix snake_case, such as sub_category, with camelCase, such as priceIncluding.
     * Each annotation names the key exactly as it appears in the JSON, which is why the Java names
     * can differ from it.
     */
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * The two prices are kept side by side as separate strings, and nothing here derives one from
     * the other.
     */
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
    /**
     * The point-pack flag is a String rather than a boolean, so Gson keeps a JSON true, false or
     * number in its text form and callers compare that text.
     */
    @SerializedName("is_point_pack")
    @Expose
    private String isPointPack;
    @SerializedName("point_price")
    @Expose
    private String pointPrice;
    @SerializedName("offer_image")
    @Expose
    private String offerImage;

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
}
