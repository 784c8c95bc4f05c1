/*
 * A read-only record that Gson fills from the title, partner and address keys; each field stays
 * null when its key is missing.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One Dhonnobad programme: the offer, the partner shop and its address.
 */
public class DhonnobadModel implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("partner")
    @Expose
    private String partner;
    /**
     * address is one free-text string, with no parts split out.
     */
    @SerializedName("address")
    @Expose
    private String address;

    public String getTitle() {
        return title;
    }

    public String getPartner() {
        return partner;
    }

    public String getAddress() {
        return address;
    }
}
