/*
 * Shows one drawable, whose resource id comes from the fragment arguments, as the fragment's whole
 * view, with Glide loading it into a new ImageView.
 */
package com.torriren.robimynet.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AssistanceFragment extends Fragment {
    public AssistanceFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set before the view is created: getArguments() is null when none
        // were supplied, and getInt returns 0 when "imageId" is missing.
        int resId = getArguments().getInt("imageId");
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        Glide.with(getContext()).load(resId).into(imageView);
        return imageView;
    }
}
