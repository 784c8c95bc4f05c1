/*
 * Exposes the icon, title, message and two action text views of the custom_status_alert_layout
 * layout, plus static factories to inflate it or wrap a view already inflated from it. No
 * variables are bound, so callers fill in the title, message and icon and attach click handling
 * through the public fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their counterpart. All inflation ends in
 * inflateInternal with the same layout id.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class CustomStatusAlertLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CustomTextView cancelButton;

    @NonNull
    public final CustomTextView statusButton;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final CustomTextView statusMessage;

    @NonNull
    public final CustomTextView statusTitle;

    /**
     * Parameters follow alphabetical field order, not screen order, and subclasses must pass views
     * in this sequence.
     */
    protected CustomStatusAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CustomTextView cancelButton, CustomTextView statusButton,
                                             ImageView statusIcon, CustomTextView statusMessage,
                                             CustomTextView statusTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.statusButton = statusButton;
        this.statusIcon = statusIcon;
        this.statusMessage = statusMessage;
        this.statusTitle = statusTitle;
    }

    @NonNull
    public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only to derive layout params.
        return inflateInternal(inflater, R.layout.custom_status_alert_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout params from XML are not applied until the view is
        // added to a container.
        return inflateInternal(inflater, R.layout.custom_status_alert_layout, null, false, bindingComponent);
    }

    public static CustomStatusAlertLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static CustomStatusAlertLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from custom_status_alert_layout.
        return (CustomStatusAlertLayoutBinding) bind(bindingComponent, view, R.layout.custom_status_alert_layout);
    }
}
