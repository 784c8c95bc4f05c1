/*
 * Declares the views of activity_basic_list that callers use and the static factories that produce
 * the binding. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands
 * R.layout.activity_basic_list to the library, which builds the binding, and the constructor
 * stores the four views.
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
 * Base binding for activity_basic_list, a list screen (transaction and pack history): the title, the
 * loading view, the empty-list message and the list.
 */
public abstract class ActivityBasicListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView emptyMessage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final CustomTextView pageTitle;
    /**
     * The views arrive already resolved from the root; _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected ActivityBasicListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Works like LayoutInflater.inflate: a non-null root supplies layout params, and
        // attachToRoot decides whether the new view is added to it.
        return ViewDataBinding.<ActivityBasicListBinding>inflateInternal(inflater, R.layout.activity_basic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the new root view is returned unattached and without parent
        // layout params.
        return ViewDataBinding.<ActivityBasicListBinding>inflateInternal(inflater, R.layout.activity_basic_list, null, false, bindingComponent);
    }
    public static ActivityBasicListBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBasicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_basic_list, or the cast fails.
        return (ActivityBasicListBinding)bind(bindingComponent, view, R.layout.activity_basic_list);
    }
}
