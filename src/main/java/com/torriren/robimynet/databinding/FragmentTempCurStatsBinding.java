/*
 * Binding base for fragment_temp_cur_stats that exposes no views, only the static factories. Calls
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those give R.layout.fragment_temp_cur_stats to the library to inflate or bind.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;

/**
 * Base binding for fragment_temp_cur_stats; no view of it is read, so it holds only the root.
 */
public abstract class FragmentTempCurStatsBinding extends ViewDataBinding {
    /**
     * Only the root and the observed-field count reach the base class.
     */
    protected FragmentTempCurStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentTempCurStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component that DataBindingUtil holds for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTempCurStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root; either way, a non-null root
        // supplies layout params.
        return ViewDataBinding.<FragmentTempCurStatsBinding>inflateInternal(inflater, R.layout.fragment_temp_cur_stats, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTempCurStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTempCurStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and returns the view unattached.
        return ViewDataBinding.<FragmentTempCurStatsBinding>inflateInternal(inflater, R.layout.fragment_temp_cur_stats, null, false, bindingComponent);
    }
    public static FragmentTempCurStatsBinding bind(@NonNull View view) {
        // Binds a fragment_temp_cur_stats tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTempCurStatsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_temp_cur_stats, or the cast fails.
        return (FragmentTempCurStatsBinding)bind(bindingComponent, view, R.layout.fragment_temp_cur_stats);
    }
}
