/*
 * Holds typed view references for current_offer_pager, plus the static inflate and bind entry
 * points. The views include a title text, a cancel ImageView, a plain View named bar, an offer
 * image, and the offer title and detail texts inside their layouts. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.current_offer_pager.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class CurrentOfferPagerBinding extends ViewDataBinding {
    /**
     * bar is typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View bar;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final LinearLayout mainArea;
    @NonNull
    public final LinearLayout mainTitleLayout;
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

    /**
     * The nine views arrive in this parameter order from a subclass that found them in the
     * inflated layout, and each is stored once in a final field.
     */
    protected CurrentOfferPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bar
        , ImageView cancelButton
        , LinearLayout mainArea
        , LinearLayout mainTitleLayout
        , CustomTextView notificationOfferDetail
        , ImageView notificationOfferImage
        , LinearLayout notificationOfferLayout
        , CustomTextView notificationOfferTitle
        , CustomTextView notificationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.cancelButton = cancelButton;
        this.mainArea = mainArea;
        this.mainTitleLayout = mainTitleLayout;
        this.notificationOfferDetail = notificationOfferDetail;
        this.notificationOfferImage = notificationOfferImage;
        this.notificationOfferLayout = notificationOfferLayout;
        this.notificationOfferTitle = notificationOfferTitle;
        this.notificationTitle = notificationTitle;
    }

    @NonNull
    public static CurrentOfferPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component. attachToRoot decides whether the new view is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CurrentOfferPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This holds only for current_offer_pager inflated with data binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.current_offer_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CurrentOfferPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent: the two-argument overload passes null and false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CurrentOfferPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.current_offer_pager, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from current_offer_pager. The two-argument form casts the
     * binding found for that view to this type.
     */
    public static CurrentOfferPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CurrentOfferPagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CurrentOfferPagerBinding)bind(bindingComponent, view, R.layout.current_offer_pager);
    }
}
