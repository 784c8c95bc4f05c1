package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One division (region) of the Dhonnobad programme with the areas inside it.
 */
public class DhonnobadLocationModel implements Serializable {
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("area")
    @Expose
    private ArrayList<String> area;

    public String getRegion() {
        return region;
    }

    /**
     * The areas in server order, or null if the reply has no area key.
     */
    public ArrayList<String> getArea() {
        return area;
    }
}
