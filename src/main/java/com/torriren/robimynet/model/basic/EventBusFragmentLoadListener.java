/*
 * Carries an int fragment value and a success flag between components; both are set at
 * construction and remain changeable through setters.
 */
package com.torriren.robimynet.model.basic;

/**
 * An event carrying a fragment int and a success flag.
 */
public class EventBusFragmentLoadListener {
    private int fragment;
    private boolean isSuccessResponse;

    public EventBusFragmentLoadListener(int fragment, boolean isSuccessResponse) {
        this.fragment = fragment;
        this.isSuccessResponse = isSuccessResponse;
    }

    public int getFragment() {
        return fragment;
    }

    public void setFragment(int fragment) {
        this.fragment = fragment;
    }

    /**
     * The getter isSuccessResponse and the setter setSuccessResponse drop the field's "is" prefix,
     * following boolean bean naming.
     */
    public boolean isSuccessResponse() {
        return isSuccessResponse;
    }

    public void setSuccessResponse(boolean isSuccessResponse) {
        this.isSuccessResponse = isSuccessResponse;
    }
}
