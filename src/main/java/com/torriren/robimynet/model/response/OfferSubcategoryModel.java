package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One subcategory of an offer category (a tab on the pack screens) with its offers.
 */
public class OfferSubcategoryModel implements Serializable {
    /**
     * subCategoryItem is null if its key is missing, so guard it before counting offers.
     */
    @SerializedName("sub_category_name")
    @Expose
    private String subCategoryName;
    @SerializedName("sub_category_item")
    @Expose
    private ArrayList<BasicOfferModel> subCategoryItem;

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public ArrayList<BasicOfferModel> getSubCategoryItem() {
        return subCategoryItem;
    }
}
