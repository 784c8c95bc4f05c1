/*
 * Describes usage of one kind of allowance as unit, used, total, monthly average and expiry
 * strings. CurrentStatusModel reuses it for its voice, data and sms entries.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicCurrentStatusModel implements Serializable {
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("used")
    @Expose
    private String used;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("monthlyAverage")
    @Expose
    private String monthlyAverage;
    /**
     * The expiry is stored as received, and no date parsing happens here.
     */
    @SerializedName("expiry")
    @Expose
    private String expiry;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMonthlyAverage() {
        return monthlyAverage;
    }

    public void setMonthlyAverage(String monthlyAverage) {
        this.monthlyAverage = monthlyAverage;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

}
