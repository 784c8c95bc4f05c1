package com.torriren.robimynet.viewmodel.listener;

/**
 * Callback for a changed internet data amount in the custom plan builder.
 */
public interface CreateMyPlanUpdateLisgtener {
    void changedInternetData(int internetData);
}
