package com.torriren.robimynet.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pack screens' pager. Pages run in adapter order: both of the app's languages (English,
 * Bangla) are written left to right.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context, AttributeSet attrs) {
        // Adds nothing to ViewPager, so pages keep left-to-right order.
        super(context, attrs);
    }
}
