/*
 * Gives typed access to the one id-bearing view of splash_screen_layout, the LinearLayout
 * bottomImage. Static factories either inflate that layout or bind to a view already inflated from
 * it. Each non-deprecated factory fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which names the layout resource and calls into ViewDataBinding; a subclass
 * constructor supplies the view.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;

public abstract class SplashScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomImage;
    protected SplashScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomImage) {
        // The local field count is passed through so the base class can size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomImage = bottomImage;
    }
    @NonNull
    public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SplashScreenLayoutBinding>inflateInternal(inflater, R.layout.splash_screen_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is not added to any
        // ViewGroup and the caller must place it.
        return ViewDataBinding.<SplashScreenLayoutBinding>inflateInternal(inflater, R.layout.splash_screen_layout, null, false, bindingComponent);
    }
    public static SplashScreenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashScreenLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SplashScreenLayoutBinding)bind(bindingComponent, view, R.layout.splash_screen_layout);
    }
}
