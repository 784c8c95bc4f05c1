package com.torriren.robimynet.model.response;

import java.io.Serializable;

/**
 * One choice on the "choose my plan" page: the label shown (title, with its unit in subTitle), the
 * amount it stands for (value, in MB, minutes, SMS or days) and its state: 1 selected, 2 not
 * selected, 3 inactive.
 */
public class ChooseMyPlanModel implements Serializable {
    private String title;
    private int value;
    private String subTitle;
    /**
     * Nothing here checks that the value is 1, 2 or 3.
     */
    private int selectedType;

    public ChooseMyPlanModel(String title, int value, String subTitle, int selectedType) {
        this.title = title;
        this.value = value;
        this.subTitle = subTitle;
        this.selectedType = selectedType;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSelectedType() {
        return selectedType;
    }

    /**
     * The only mutable field. A change made in place is seen by every holder of this object.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }
}
