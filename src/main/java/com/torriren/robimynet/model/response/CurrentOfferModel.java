/*
 * Gson fills status, message and the offers list from the reply, and each Offer carries a title,
 * description and image string. getOffers() returns null rather than an empty list when the key is
 * absent.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user/offer/currentOffer/: the offers running now, each a page of the offer pager.
 */
public class CurrentOfferModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("offers")
    @Expose
    private List<Offer> offers;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    /**
     * There are no setters, so an Offer stays read-only after Gson builds it.
     */
    public static class Offer implements Serializable {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("desc")
        @Expose
        private String desc;
        /**
         * Kept as a raw string; this model does not check it as a URL.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }
    }
}
