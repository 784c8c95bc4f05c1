/*
 * Holds a bundle choice as strings: internet, talk time, SMS, validity and talk-time type, each
 * with a default set where it is declared. The class extends BaseObservable, and the three
 * @Bindable getters pair with setters that call notifyPropertyChanged, so bound views refresh when
 * those values change. Validity and talk-time type change without any notification.
 */
package com.torriren.robimynet.model.basic;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torriren.robimynet.BR;

import java.io.Serializable;

public class MyNetModel extends BaseObservable implements Serializable {

    private String internetPack = "0";
    private String talkTimePack = "0";
    private String smsPack = "0";
    private String validityPack = "1";
    private String talkTimeType = "anynet";

    @Bindable
    public String getInternetPack() {
        return internetPack;
    }

    public void setInternetPack(String internetPack) {
        this.internetPack = internetPack;
        // BR.internetPack is the property id the binding library derives from the @Bindable
        // getter; listeners on that id re-read getInternetPack.
        notifyPropertyChanged(BR.internetPack);
    }

    @Bindable
    public String getTalkTimePack() {
        return talkTimePack;
    }

    public void setTalkTimePack(String talkTimePack) {
        this.talkTimePack = talkTimePack;
        notifyPropertyChanged(BR.talkTimePack);
    }

    @Bindable
    public String getSmsPack() {
        return smsPack;
    }

    public void setSmsPack(String smsPack) {
        this.smsPack = smsPack;
        notifyPropertyChanged(BR.smsPack);
    }

    public String getTalkTimeType() {
        return talkTimeType;
    }

    public void setTalkTimeType(String talkTimeType) {
        this.talkTimeType = talkTimeType;
    }

    public String getValidityPack() {
        return validityPack;
    }

    public void setValidityPack(String validityPack) {
        this.validityPack = validityPack;
    }
}
