/*
 * Gson maps status, message and the location array onto fields, and each element parses into a
 * DhonnobadLocationModel holding one region and its area names.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of user/offer/dhonnobad/location/: every division with its areas.
 */
public class DhonnobadLocationResponseModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("location")
    @Expose
    private ArrayList<DhonnobadLocationModel> location;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list Gson built, so a caller's changes to it are seen by every holder of this
     * reply; it is null if the key was absent.
     */
    public ArrayList<DhonnobadLocationModel> getLocation() {
        return location;
    }
}
