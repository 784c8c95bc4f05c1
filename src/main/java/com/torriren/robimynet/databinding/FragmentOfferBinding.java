/*
 * Gives callers the loading view and offer list of fragment_offer, and the static ways to obtain
 * the binding. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the ones with it. Those pass R.layout.fragment_offer to the library to inflate or
 * bind.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;

/**
 * Base binding for fragment_offer, the hot deal list: a loading view and the offer list.
 */
public abstract class FragmentOfferBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final RecyclerView offerList;
    /**
     * Both views are resolved by the subclass before this runs, and they are kept final.
     */
    protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loading
        , RecyclerView offerList) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.offerList = offerList;
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout params and, with attachToRoot true, becomes the parent of the inflated
        // view.
        return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless inflate; the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, null, false, bindingComponent);
    }
    public static FragmentOfferBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from fragment_offer without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_offer, or the cast fails.
        return (FragmentOfferBinding)bind(bindingComponent, view, R.layout.fragment_offer);
    }
}
