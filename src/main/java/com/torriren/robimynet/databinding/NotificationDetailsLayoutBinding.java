/*
 * Exposes the views of the notification details layout as four public final fields: the action
 * button, description, image and title. These are set once in the constructor. Static factories
 * either inflate R.layout.notification_details_layout or bind a view that was already inflated.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one, and those call ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class NotificationDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView notificationActionButton;
    @NonNull
    public final CustomTextView notificationDescription;
    @NonNull
    public final ImageView notificationImage;
    @NonNull
    public final CustomTextView notificationTitle;
    /**
     * _localFieldCount is the number of observed objects the subclass tracks. The view arguments
     * are stored as given, in declaration order.
     */
    protected NotificationDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView notificationActionButton
        , CustomTextView notificationDescription
        , ImageView notificationImage
        , CustomTextView notificationTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationActionButton = notificationActionButton;
        this.notificationDescription = notificationDescription;
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
    }
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<NotificationDetailsLayoutBinding>inflateInternal(inflater, R.layout.notification_details_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view gets no layout parameters from a container.
        return android.databinding.ViewDataBinding.<NotificationDetailsLayoutBinding>inflateInternal(inflater, R.layout.notification_details_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static NotificationDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationDetailsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build; the result is cast to this type.
        return (NotificationDetailsLayoutBinding)bind(bindingComponent, view, R.layout.notification_details_layout);
    }
}
