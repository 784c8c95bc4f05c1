/*
 * Gson maps the reply's status, message and addons keys onto these fields, and @Expose marks them
 * for a Gson set to skip unannotated fields. Each Addon maps its snake_case keys to camelCase
 * fields. Its selected flag has no @Expose, so such a Gson leaves it false, and it changes only
 * through setSelected. Serializable lets the reply travel in a Bundle or Intent, which needs the
 * list's own implementation to be serializable too.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of addons/getAllAddons.php: the data boosters a custom plan can carry.
 */
public class AddOnModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("addons")
    @Expose
    private List<Addon> addons;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Gson leaves this null, not empty, when the reply has no addons key.
     */
    public List<Addon> getAddons() {
        return addons;
    }

    /**
     * One booster: volume in volumeUnit for amount taka, valid for validity days. selected is
     * the screen's own tap state, never sent by the server.
     */
    public static class Addon implements Serializable {
        @SerializedName("addon_id")
        @Expose
        private String addonId;
        /**
         * This parses as an int, so a fractional or non-numeric JSON value makes Gson fail the
         * whole reply; the same holds for amount.
         */
        @SerializedName("volume")
        @Expose
        private int volume;
        @SerializedName("volume_unit")
        @Expose
        private String volumeUnit;
        @SerializedName("amount")
        @Expose
        private int amount;
        /**
         * Kept as text even though it counts days, so callers must parse it themselves.
         */
        @SerializedName("validity")
        @Expose
        private String validity;
        @SerializedName("addon_image")
        @Expose
        private String addonImage;
        private boolean selected;

        public String getAddonId() {
            return addonId;
        }

        public int getVolume() {
            return volume;
        }

        public String getVolumeUnit() {
            return volumeUnit;
        }

        public int getAmount() {
            return amount;
        }

        public String getValidity() {
            return validity;
        }

        public String getAddonImage() {
            return addonImage;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this parsed object; nothing here sends the flag anywhere.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
