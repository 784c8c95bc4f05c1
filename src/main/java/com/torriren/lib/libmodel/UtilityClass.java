package com.torriren.lib.libmodel;

import android.app.Activity;
import android.content.Context;

import com.torriren.robimynet.R;

/**
 * goNextPage casts its context, so a Context that is not an Activity throws.
 */
public class UtilityClass {

    /**
     * Page-forward transition: the new screen slides in from the right while the old one slides
     * out to the left. Called right after startActivity.
     */
    public static void goNextPage(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
