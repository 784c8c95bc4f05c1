/*
 * Wraps a status response: a message and a status string, plus three usage blocks. Gson
 * deserializes each block into a separate BasicCurrentStatusModel under the voice, data and sms
 * keys.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentStatusModel implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Each block is an independent nested object. If its key is missing or null in the JSON, the
     * field stays null, so callers must check it before reading the unit or totals.
     */
    @SerializedName("voice")
    @Expose
    private BasicCurrentStatusModel voice;
    @SerializedName("data")
    @Expose
    private BasicCurrentStatusModel data;
    @SerializedName("sms")
    @Expose
    private BasicCurrentStatusModel sms;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BasicCurrentStatusModel getVoice() {
        return voice;
    }

    public void setVoice(BasicCurrentStatusModel voice) {
        this.voice = voice;
    }

    public BasicCurrentStatusModel getData() {
        return data;
    }

    public void setData(BasicCurrentStatusModel data) {
        this.data = data;
    }

    public BasicCurrentStatusModel getSms() {
        return sms;
    }

    public void setSms(BasicCurrentStatusModel sms) {
        this.sms = sms;
    }

}
