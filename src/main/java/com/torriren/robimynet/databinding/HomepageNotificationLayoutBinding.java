/*
 * Holds typed handles to the views of homepage_notification_layout and provides the static inflate
 * and bind entry points for it. The handles cover several LinearLayout containers, ImageViews and
 * the app's CustomTextView text views, so callers reach each view without searching the tree. Each
 * overload lacking a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings pass R.layout.homepage_notification_layout
 * to the ViewDataBinding helpers. Every field is final and is assigned once, in constructor order,
 * by the generated subclass.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

/**
 * Base binding for homepage_notification_layout, the home page popup.
 */
public abstract class HomepageNotificationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomButtonLayout;
    @NonNull
    public final ImageView cancelButton;
    /**
     * loadingArea and mainArea are both plain LinearLayouts; the binding only exposes them and
     * leaves their visibility to the caller.
     */
    @NonNull
    public final LinearLayout loadingArea;
    @NonNull
    public final LinearLayout mainArea;
    /**
     * Typed as CustomTextView rather than TextView, so callers can use that class's own methods
     * without casting.
     */
    @NonNull
    public final CustomTextView notificationOfferDetail;
    @NonNull
    public final ImageView notificationOfferImage;
    @NonNull
    public final LinearLayout notificationOfferLayout;
    @NonNull
    public final CustomTextView notificationOfferTitle;
    @NonNull
    public final CustomTextView notificationTitle;
    @NonNull
    public final CustomTextView offerButton;
    /**
     * The argument order must match the order in which the subclass passes views from its bindings
     * array. Swapping two views of the same type, such as two of the four LinearLayouts, would
     * still compile but would wire the wrong views.
     */
    protected HomepageNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomButtonLayout
        , ImageView cancelButton
        , LinearLayout loadingArea
        , LinearLayout mainArea
        , CustomTextView notificationOfferDetail
        , ImageView notificationOfferImage
        , LinearLayout notificationOfferLayout
        , CustomTextView notificationOfferTitle
        , CustomTextView notificationTitle
        , CustomTextView offerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonLayout = bottomButtonLayout;
        this.cancelButton = cancelButton;
        this.loadingArea = loadingArea;
        this.mainArea = mainArea;
        this.notificationOfferDetail = notificationOfferDetail;
        this.notificationOfferImage = notificationOfferImage;
        this.notificationOfferLayout = notificationOfferLayout;
        this.notificationOfferTitle = notificationOfferTitle;
        this.notificationTitle = notificationTitle;
        this.offerButton = offerButton;
    }
    @NonNull
    public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view joins root at once; with false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each call returns a new binding that owns freshly inflated views.
        return ViewDataBinding.<HomepageNotificationLayoutBinding>inflateInternal(inflater, R.layout.homepage_notification_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the root element's layout parameters are not applied until the
        // caller adds getRoot() to a container.
        return ViewDataBinding.<HomepageNotificationLayoutBinding>inflateInternal(inflater, R.layout.homepage_notification_layout, null, false, bindingComponent);
    }
    public static HomepageNotificationLayoutBinding bind(@NonNull View view) {
        // Binds views that are already inflated instead of inflating new ones, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomepageNotificationLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from homepage_notification_layout, or the cast fails.
        return (HomepageNotificationLayoutBinding)bind(bindingComponent, view, R.layout.homepage_notification_layout);
    }
}
