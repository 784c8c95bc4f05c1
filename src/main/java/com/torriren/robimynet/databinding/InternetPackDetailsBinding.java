/*
 * Abstract binding for the internet_packs_adapter layout. It holds the layout's typed views and
 * the current BasicOfferModel, and a subclass decides how setting the model updates the views.
 * Callers get an instance through the static inflate or bind methods. These all go through the
 * shared ViewDataBinding inflation and binding code, using either the default component or one
 * passed in.
 */
package com.torriren.robimynet.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class InternetPackDetailsBinding extends ViewDataBinding {

    /**
     * Model last handed to setDataModel; null until then, and returned as is by getDataModel.
     */
    @Bindable
    protected BasicOfferModel mDataModel;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CustomTextView bottomTaxesText;
    @NonNull
    public final LinearLayout btnActivate;
    @NonNull
    public final CustomTextView currency;
    @NonNull
    public final CustomTextView price;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final CustomTextView validityDate;

    /**
     * Views arrive in the same order as the field declarations. Five of them share the
     * CustomTextView type, so a subclass that swaps two of those arguments still compiles but
     * wires the wrong view.
     */
    protected InternetPackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider, CustomTextView bottomTaxesText, LinearLayout btnActivate
        , CustomTextView currency, CustomTextView price, CustomTextView title
        , CustomTextView validityDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.bottomTaxesText = bottomTaxesText;
        this.btnActivate = btnActivate;
        this.currency = currency;
        this.price = price;
        this.title = title;
        this.validityDate = validityDate;
    }

    /**
     * A null model is allowed by the annotation, so implementations must cope with it when
     * binding.
     */
    public abstract void setDataModel(@Nullable BasicOfferModel dataModel);

    @Nullable
    public BasicOfferModel getDataModel() {
        return mDataModel;
    }

    /**
     * attachToRoot keeps its LayoutInflater meaning: when true the inflated view is added to root,
     * and when false root only supplies layout parameters.
     */
    @NonNull
    public static InternetPackDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InternetPackDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates internet_packs_adapter. It throws if that layout does not produce this
        // binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.internet_packs_adapter, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static InternetPackDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InternetPackDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.internet_packs_adapter, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view with the default component instead of inflating a new one.
     */
    public static InternetPackDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InternetPackDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from internet_packs_adapter.
        return (InternetPackDetailsBinding)bind(bindingComponent, view, R.layout.internet_packs_adapter);
    }
}
