/*
 * Holds one add-on id string; the no-argument constructor leaves it null until setAddOnId is
 * called.
 */
package com.torriren.robimynet.model.basic;

public class AddOnIdModel {
    private String addOnId;

    public AddOnIdModel(){

    }
    public AddOnIdModel(String addOnId) {
        this.addOnId = addOnId;
    }

    public String getAddOnId() {
        return addOnId;
    }

    public void setAddOnId(String addOnId) {
        this.addOnId = addOnId;
    }
}
