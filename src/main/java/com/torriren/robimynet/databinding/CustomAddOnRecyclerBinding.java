/*
 * Exposes the two image views of the custom_add_on_recycler layout and static factories that
 * inflate that layout or bind to a view already inflated from it. The layout has no bound
 * variables, so callers set images and visibility through the public fields directly. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart. Both inflate counterparts end in inflateInternal with the same layout id.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torriren.robimynet.R;

public abstract class CustomAddOnRecyclerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView addOnImage;

    @NonNull
    public final ImageView selectIcon;

    protected CustomAddOnRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView addOnImage, ImageView selectIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnImage = addOnImage;
        this.selectIcon = selectIcon;
    }

    @NonNull
    public static CustomAddOnRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAddOnRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, root is used only to
        // build layout params.
        return inflateInternal(inflater, R.layout.custom_add_on_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomAddOnRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAddOnRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.custom_add_on_recycler, null, false, bindingComponent);
    }

    public static CustomAddOnRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static CustomAddOnRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from custom_add_on_recycler.
        return (CustomAddOnRecyclerBinding) bind(bindingComponent, view, R.layout.custom_add_on_recycler);
    }
}
