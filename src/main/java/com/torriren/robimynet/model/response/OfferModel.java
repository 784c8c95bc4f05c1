/*
 * Gson maps status, message and offer_data onto fields. offer_data parses as a list of
 * OfferCategoryModel, each holding subcategories, so the offers sit two levels down.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of user/offer/all/: the asked category's offers, grouped by subcategory.
 */
public class OfferModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("offer_data")
    @Expose
    private ArrayList<OfferCategoryModel> offerDataModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null if offer_data was missing. To reach one offer, take a category, then getCategoryItem(),
     * then getSubCategoryItem().
     */
    public ArrayList<OfferCategoryModel> getOfferDataModel() {
        return offerDataModel;
    }
}
