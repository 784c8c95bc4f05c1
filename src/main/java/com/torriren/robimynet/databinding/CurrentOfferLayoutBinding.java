/*
 * Holds typed view references for current_offer_layout, plus the static inflate and bind entry
 * points. The views are a pager, its CircleIndicator, the main and loading areas, a bottom button
 * row and an offer button. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.current_offer_layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.adapter.viewpager.WrapContentViewPager;
import com.torriren.robimynet.view.custom.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class CurrentOfferLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomButtonLayout;
    @NonNull
    public final WrapContentViewPager currentOfferPager;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final LinearLayout loadingArea;
    @NonNull
    public final LinearLayout mainArea;
    @NonNull
    public final CustomTextView offerButton;

    /**
     * A subclass passes the six views in this parameter order after locating them. The fields are
     * final, so these references are fixed for the life of the binding.
     */
    protected CurrentOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomButtonLayout
        , WrapContentViewPager currentOfferPager
        , CircleIndicator indicator
        , LinearLayout loadingArea
        , LinearLayout mainArea
        , CustomTextView offerButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonLayout = bottomButtonLayout;
        this.currentOfferPager = currentOfferPager;
        this.indicator = indicator;
        this.loadingArea = loadingArea;
        this.mainArea = mainArea;
        this.offerButton = offerButton;
    }

    @NonNull
    public static CurrentOfferLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component. With attachToRoot false, root only supplies layout parameters
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CurrentOfferLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This relies on current_offer_layout producing this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.current_offer_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CurrentOfferLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent: the two-argument overload passes null and false, so the view
        // comes back unattached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CurrentOfferLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.current_offer_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from current_offer_layout. The cast in the two-argument form
     * expects the binding found for that view to be of this type.
     */
    public static CurrentOfferLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CurrentOfferLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CurrentOfferLayoutBinding)bind(bindingComponent, view, R.layout.current_offer_layout);
    }
}
