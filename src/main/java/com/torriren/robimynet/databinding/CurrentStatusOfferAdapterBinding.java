/*
 * Holds direct references to the views of the current_status_offer_adapter layout plus one
 * bindable offer model, and provides static ways to inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in inflateInternal with the same layout
 * id, and each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its counterpart. The concrete subclass supplies setOffer, which stores the model and
 * schedules a rebind. getOffer only returns the stored field, so it stays null until setOffer
 * runs.
 */
package com.torriren.robimynet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class CurrentStatusOfferAdapterBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CustomTextView detailsOffer;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final CustomTextView summeryOffer;

    /**
     * Written only through the subclass's setOffer, and protected so that subclass can read it
     * when it pushes text into the views.
     */
    @Bindable
    protected BasicOfferModel mOffer;

    protected CurrentStatusOfferAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               CustomTextView detailsOffer, LinearLayout mainLayout, CustomTextView summeryOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsOffer = detailsOffer;
        this.mainLayout = mainLayout;
        this.summeryOffer = summeryOffer;
    }

    /**
     * Implementations must store the model in mOffer and trigger a rebind. Null is accepted.
     */
    public abstract void setOffer(@Nullable BasicOfferModel offer);

    @Nullable
    public BasicOfferModel getOffer() {
        return mOffer;
    }

    @NonNull
    public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.current_status_offer_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout params from XML are not resolved against a container,
        // and the view is never attached.
        return inflateInternal(inflater, R.layout.current_status_offer_adapter, null, false, bindingComponent);
    }

    public static CurrentStatusOfferAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static CurrentStatusOfferAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from current_status_offer_adapter.
        return (CurrentStatusOfferAdapterBinding) bind(bindingComponent, view, R.layout.current_status_offer_adapter);
    }
}
