/*
 * Abstract binding for the assistant_layout resource that exposes the slider, its page indicator
 * and the continue button as final fields, so callers reach these views directly instead of
 * looking them up. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.assistant_layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class AssistantLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView continueBtn;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager slider;

    /**
     * Receives views that the subclass has already located. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected AssistantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView continueBtn, CircleIndicator indicator, ViewPager slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.indicator = indicator;
        this.slider = slider;
    }
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the new root view is
        // not added to it.
        return ViewDataBinding.<AssistantLayoutBinding>inflateInternal(inflater, R.layout.assistant_layout, root, attachToRoot, component);
    }
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
        // to a parent itself.
        return ViewDataBinding.<AssistantLayoutBinding>inflateInternal(inflater, R.layout.assistant_layout, null, false, component);
    }
    public static AssistantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssistantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a hierarchy inflated from assistant_layout; for any other view the cast does not
        // hold.
        return (AssistantLayoutBinding)bind(component, view, R.layout.assistant_layout);
    }
}
