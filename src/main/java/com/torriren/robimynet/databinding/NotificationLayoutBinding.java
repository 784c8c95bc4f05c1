/*
 * Exposes the views of the notification list layout as public final fields: the list itself, a
 * message text, a clear-data text, two dividers, the content container and the main container.
 * Each is set once in the constructor. Static factories inflate R.layout.notification_layout or
 * bind a view that was already inflated. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with this layout's id.
 */
package com.torriren.robimynet.databinding;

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

public abstract class NotificationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView clearData;
    @NonNull
    public final View clearDataDivider;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * In the concrete subclass this is the root view, taken from slot 0.
     */
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final RecyclerView notificationList;
    @NonNull
    public final CustomTextView notificationMessage;
    @NonNull
    public final View topViewDivider;
    /**
     * _localFieldCount is the number of observed objects. The seven views are stored in the order
     * the parameters are declared, so a subclass must pass them in that same order.
     */
    protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView clearData
        , View clearDataDivider
        , LinearLayout contentLayout
        , LinearLayout mainLayout
        , RecyclerView notificationList
        , CustomTextView notificationMessage
        , View topViewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearData = clearData;
        this.clearDataDivider = clearDataDivider;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.notificationList = notificationList;
        this.notificationMessage = notificationMessage;
        this.topViewDivider = topViewDivider;
    }
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view gets no layout parameters from a container.
        return android.databinding.ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static NotificationLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build; the result is cast to this type.
        return (NotificationLayoutBinding)bind(bindingComponent, view, R.layout.notification_layout);
    }
}
