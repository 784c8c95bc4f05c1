/*
 * Declares typed handles to the two views of the fragment_usage_stats layout, plus the static
 * entry points that inflate or bind that layout. Each inflate or bind overload without a component
 * argument forwards to its sibling with DataBindingUtil.getDefaultComponent(). Those siblings pass
 * R.layout.fragment_usage_stats to the ViewDataBinding helpers, which build the concrete binding.
 * Both view fields are final and set once by the subclass constructor, so callers read them
 * directly after inflation.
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
 * Base binding for fragment_usage_stats, the history list: a loading view and the usage list.
 */
public abstract class FragmentUsageStatsBinding extends ViewDataBinding {
    /**
     * The subclass fills this from its bindings array, and because it is final it refers to the
     * same view for the binding's whole life.
     */
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final RecyclerView usageHistory;
    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0 because this layout declares no variables.
     */
    protected FragmentUsageStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loading
        , RecyclerView usageHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.usageHistory = usageHistory;
    }
    @NonNull
    public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUsageStatsBinding>inflateInternal(inflater, R.layout.fragment_usage_stats, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and nothing is attached, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<FragmentUsageStatsBinding>inflateInternal(inflater, R.layout.fragment_usage_stats, null, false, bindingComponent);
    }
    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static FragmentUsageStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUsageStatsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_usage_stats, or the cast fails.
        return (FragmentUsageStatsBinding)bind(bindingComponent, view, R.layout.fragment_usage_stats);
    }
}
