package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The home page popup inside the summary. type as in NotificationModel; bundle is the offer of
 * type "1", customPack the plan of type "5"; id goes back in the read receipt.
 */
public class PopupModel implements Serializable {
    /**
     * A string, sent back unchanged in the read receipt.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Read bundle only for type "1" and customPack only for type "5". The other may be absent and
     * null.
     */
    @SerializedName("bundle")
    @Expose
    private BasicOfferModel bundle;
    @SerializedName("custom_pack")
    @Expose
    private LastCustomPackModel customPack;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public BasicOfferModel getBundle() {
        return bundle;
    }

    public LastCustomPackModel getCustomPack() {
        return customPack;
    }
}
