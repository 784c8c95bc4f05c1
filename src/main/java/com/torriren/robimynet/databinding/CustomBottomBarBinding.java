/*
 * Exposes the add and cancel buttons and the etPromoRefCode edit field of the custom_bottom_bar
 * layout, along with static factories to inflate that layout or wrap a view already inflated from
 * it. Nothing in the layout is bound to a variable, so callers wire listeners and read input
 * through the public fields. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. They end in inflateInternal or the base
 * bind, with the same layout id.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;

public abstract class CustomBottomBarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final CustomEditText etPromoRefCode;

    protected CustomBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnAdd, Button btnCancel, CustomEditText etPromoRefCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.etPromoRefCode = etPromoRefCode;
    }

    @NonNull
    public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.custom_bottom_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return inflateInternal(inflater, R.layout.custom_bottom_bar, null, false, bindingComponent);
    }

    public static CustomBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static CustomBottomBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from custom_bottom_bar.
        return (CustomBottomBarBinding) bind(bindingComponent, view, R.layout.custom_bottom_bar);
    }
}
