package com.torriren.robimynet.model.basic;

import java.io.Serializable;

/**
 * One value-added service: its banner and logo drawables, the text about it and its links (the
 * first one is opened by "visit").
 */
public class VASModel implements Serializable {
    private int imageId;
    private int logoId;
    private String details;
    private String[] links;

    /**
     * Both ids are drawable resource ids, which can change between builds of the app.
     */
    public VASModel(int imageId, int logoId, String details, String[] links) {
        this.imageId = imageId;
        this.logoId = logoId;
        this.details = details;
        this.links = links;
    }

    public int getImageId() {
        return imageId;
    }

    public int getLogoId() {
        return logoId;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Returns the array itself, so a caller that changes it changes this model.
     */
    public String[] getLinks() {
        return links;
    }
}
