/*
 * Holds purchased and remaining values for a pack as two Strings that Gson reads from keys of the
 * same names. Neither value is parsed or compared, so remaining is not checked against purchased.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackStatusModel implements Serializable {
    @SerializedName("purchased")
    @Expose
    private String purchased;
    @SerializedName("remaining")
    @Expose
    private String remaining;

    public String getPurchased() {
        return purchased;
    }

    public void setPurchased(String purchased) {
        this.purchased = purchased;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }
}
