/*
 * Holds one JSON reply mapped by Gson, which fills each field from the key named in its
 * SerializedName. A key the reply lacks leaves its field null, so which getters carry data depends
 * on the call that produced the reply. Serializable lets the whole reply be put into an Intent or
 * Bundle.
 */
package com.torriren.robimynet.model.sslcommerz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the gateway (payment options in gw and desc; a session in sessionkey and
 * redirectGatewayURL, status "SUCCESS") and of recharge/createRecharge/ (status, message).
 */
public class BasicInformationModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A nested JSON object, not a list. Each of its values is a single comma-separated string, so
     * it must be split on commas to get single keys.
     */
    @SerializedName("gw")
    @Expose
    private Gw gw;
    /**
     * Each entry's gw value is the key that the lists in Gw refer to.
     */
    @SerializedName("desc")
    @Expose
    private ArrayList<AllBankList> desc;
    @SerializedName("sessionkey")
    @Expose
    private String sessionkey;
    @SerializedName("redirectGatewayURL")
    @Expose
    private String redirectGatewayURL;

    /**
     * Compared as plain text by callers; null when the reply had no status key.
     */
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Gw getGw() {
        return gw;
    }

    public ArrayList<AllBankList> getDesc() {
        return desc;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public String getRedirectGatewayURL() {
        return redirectGatewayURL;
    }

    /**
     * Payment option keys by kind, each list comma-separated.
     */
    public static class Gw implements Serializable {
        /**
         * Every field here is null when its kind is absent from the reply.
         */
        @SerializedName("visa")
        @Expose
        private String visa;
        @SerializedName("master")
        @Expose
        private String master;
        @SerializedName("amex")
        @Expose
        private String amex;
        @SerializedName("othercards")
        @Expose
        private String othercards;
        @SerializedName("internetbanking")
        @Expose
        private String internetbanking;
        @SerializedName("mobilebanking")
        @Expose
        private String mobilebanking;

        public String getVisa() {
            return visa;
        }

        public String getMaster() {
            return master;
        }

        public String getAmex() {
            return amex;
        }

        public String getOthercards() {
            return othercards;
        }

        public String getInternetbanking() {
            return internetbanking;
        }

        public String getMobilebanking() {
            return mobilebanking;
        }
    }
}
