package com.torriren.robimynet.model.sslcommerz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment option of the gateway: its key, name and logo URL.
 */
public class AllBankList implements Serializable {
    /**
     * The option's key, the same kind of key the comma-separated lists of BasicInformationModel.Gw
     * hold; Gson leaves it null when the reply has no gw.
     */
    @SerializedName("gw")
    @Expose
    private String gw;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;

    public String getGw() {
        return gw;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
