/*
 * Holds the views of activity_bundle that screens read and the static factories that make the
 * binding. The component-free overloads take DataBindingUtil.getDefaultComponent() and call the
 * overloads that take one. Those pass R.layout.activity_bundle to the library, which inflates or
 * binds the layout and runs the constructor that fills the four view fields.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

/**
 * Base binding for activity_bundle, the bundle offers screen: the title, the
 * loading view, the empty-list message and the list.
 */
public abstract class ActivityBundleBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView emptyMessage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final CustomTextView pageTitle;
    /**
     * The views come already resolved by the subclass; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected ActivityBundleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView emptyMessage
        , RecyclerView itemList
        , LinearLayout loading
        , CustomTextView pageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessage = emptyMessage;
        this.itemList = itemList;
        this.loading = loading;
        this.pageTitle = pageTitle;
    }
    @NonNull
    public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root gives no layout params; with attachToRoot true, the inflated view is added
        // to root.
        return ViewDataBinding.<ActivityBundleBinding>inflateInternal(inflater, R.layout.activity_bundle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityBundleBinding>inflateInternal(inflater, R.layout.activity_bundle, null, false, bindingComponent);
    }
    public static ActivityBundleBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_bundle; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBundleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_bundle, or the cast fails.
        return (ActivityBundleBinding)bind(bindingComponent, view, R.layout.activity_bundle);
    }
}
