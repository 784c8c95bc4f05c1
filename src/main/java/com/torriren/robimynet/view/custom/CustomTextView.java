package com.torriren.robimynet.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view, used throughout the layouts.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Only the attribute constructor exists, so it is built from layouts.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
