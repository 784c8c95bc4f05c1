/*
 * Callback that reports a changed internet data amount as an int.
 */
package com.torriren.robimynet.viewmodel.listener;

public interface CreateMyPlanUpdateListener {
    void changedInternetData(int internetData);
}
