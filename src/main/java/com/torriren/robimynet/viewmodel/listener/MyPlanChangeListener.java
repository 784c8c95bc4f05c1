/*
 * Callback that passes a plan's data, minutes, SMS, validity, changed item and plan type together.
 */
package com.torriren.robimynet.viewmodel.listener;

public interface MyPlanChangeListener {
    void getChangedData(int data, int min, int sms, int validity, String changedItem, String planType);
}
