package com.torriren.robimynet.model.basic;

/**
 * An event carrying a fragment int and a success flag; getFragmentType and setFragmentType read
 * and write that success flag, not a type.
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

    public boolean getFragmentType() {
        return isSuccessResponse;
    }

    public void setFragmentType(boolean isSuccessResponse) {
        this.isSuccessResponse = isSuccessResponse;
    }
}
