/*
 * Gson fills status, message and the list of programmes; the list's JSON key is programs, while
 * the field and getter use the name dhonnobadModel.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of user/offer/dhonnobad/list/: the programmes of one division and area.
 */
public class DhonnobadResponseModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("programs")
    @Expose
    private ArrayList<DhonnobadModel> dhonnobadModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns Gson's list itself, or null when programs was missing; each element is one
     * DhonnobadModel.
     */
    public ArrayList<DhonnobadModel> getDhonnobadModel() {
        return dhonnobadModel;
    }
}
