/*
 * Gson maps status, message and the history array onto fields, turning each element into a
 * DataHistory row. Every row field is a string, totals and dates included, so callers parse
 * numbers and dates themselves. Purchase rows and pack rows share this one class, and keys a reply
 * omits stay null.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of user/history/{packType}/: purchases for "transaction", else the packs of that kind.
 */
public class TransactionHistoryModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("history")
    @Expose
    private ArrayList<DataHistory> dataHistory;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The JSON key is history while the field is dataHistory; this returns null if history was
     * absent.
     */
    public ArrayList<DataHistory> getDataHistory() {
        return dataHistory;
    }

    /**
     * One row: a purchase of type transaction/data/min/sms with its total, or a pack with its
     * total, used amount and expiry.
     */
    public static class DataHistory implements Serializable {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Text, not a number; a caller working out remaining usage must parse both total and used.
         */
        @SerializedName("total")
        @Expose
        private String total;
        /**
         * Only pack rows carry this, so on purchase rows it stays null, as expireDate does.
         */
        @SerializedName("used")
        @Expose
        private String used;
        /**
         * Dates are passed through exactly as sent, and no format is enforced here.
         */
        @SerializedName("purchase_date")
        @Expose
        private String purchaseDate;
        @SerializedName("expire_date")
        @Expose
        private String expireDate;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTotal() {
            return total;
        }

        public String getUsed() {
            return used;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
