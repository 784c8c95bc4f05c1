/*
 * Gson fills the single list from the category_item key, and each element is an
 * OfferSubcategoryModel.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One offer category with its subcategories.
 */
public class OfferCategoryModel implements Serializable {
    @SerializedName("category_item")
    @Expose
    private ArrayList<OfferSubcategoryModel> categoryItem;

    /**
     * Returns null when category_item is absent.
     */
    public ArrayList<OfferSubcategoryModel> getCategoryItem() {
        return categoryItem;
    }
}
