/*
 * Declares typed view references for create_myplan_layout and the static entry points that produce
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.create_myplan_layout, and both bind overloads go through ViewDataBinding.bind with the
 * same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor hands the component, root and local field
 * count to ViewDataBinding, then only stores the views a subclass passes in.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CreateMyplanLayoutBinding extends ViewDataBinding {
    /**
     * Each public view field is final and is set exactly once in the constructor, from the view
     * the subclass found in the inflated layout.
     */
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomSeekArc internetPackChange;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomEditText internetPackValue;
    @NonNull
    public final android.widget.RadioGroup selectTalkTimeType;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomSeekArc smsPackChange;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomEditText smsPackValue;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomSeekArc talkTimePackChange;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomEditText talkTimePackValue;
    @NonNull
    public final android.widget.RadioButton talkTimeRobi;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomSeekArc validityChange;
    @NonNull
    public final com.torriren.robimynet.view.custom.CustomEditText validityValue;

    /**
     * The ten views are stored by parameter name, so a subclass must pass them in this exact
     * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected CreateMyplanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torriren.robimynet.view.custom.CustomSeekArc internetPackChange
        , com.torriren.robimynet.view.custom.CustomEditText internetPackValue
        , android.widget.RadioGroup selectTalkTimeType
        , com.torriren.robimynet.view.custom.CustomSeekArc smsPackChange
        , com.torriren.robimynet.view.custom.CustomEditText smsPackValue
        , com.torriren.robimynet.view.custom.CustomSeekArc talkTimePackChange
        , com.torriren.robimynet.view.custom.CustomEditText talkTimePackValue
        , android.widget.RadioButton talkTimeRobi
        , com.torriren.robimynet.view.custom.CustomSeekArc validityChange
        , com.torriren.robimynet.view.custom.CustomEditText validityValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.internetPackChange = internetPackChange;
        this.internetPackValue = internetPackValue;
        this.selectTalkTimeType = selectTalkTimeType;
        this.smsPackChange = smsPackChange;
        this.smsPackValue = smsPackValue;
        this.talkTimePackChange = talkTimePackChange;
        this.talkTimePackValue = talkTimePackValue;
        this.talkTimeRobi = talkTimeRobi;
        this.validityChange = validityChange;
        this.validityValue = validityValue;
    }

    @NonNull
    public static CreateMyplanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. With attachToRoot true the
        // new view is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CreateMyplanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This holds only while create_myplan_layout is inflated with data binding and maps to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, com.torriren.robimynet.R.layout.create_myplan_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateMyplanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent: the two-argument overload passes a null root and attachToRoot
        // false, so the returned view is not attached anywhere.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CreateMyplanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.torriren.robimynet.R.layout.create_myplan_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from create_myplan_layout. The cast in the two-argument form
     * assumes the binding found for that view is of this type.
     */
    public static CreateMyplanLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateMyplanLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CreateMyplanLayoutBinding)bind(bindingComponent, view, com.torriren.robimynet.R.layout.create_myplan_layout);
    }
}
