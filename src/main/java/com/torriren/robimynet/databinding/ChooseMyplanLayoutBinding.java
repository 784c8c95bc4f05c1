/*
 * Abstract binding for choose_myplan_layout that exposes four parallel groups of views for
 * internet, SMS, talk time and validity. Each group has a RecyclerView, a value text view, and a
 * top-sell LinearLayout with its own value text view. The internet group adds internetPackType,
 * which makes seventeen fields in all. They are assigned once in the constructor and read directly
 * by callers. The static inflate and bind overloads reach inflateInternal or bind with
 * R.layout.choose_myplan_layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class ChooseMyplanLayoutBinding extends ViewDataBinding {
    /**
     * This binding gives the RecyclerView no adapter and no layout manager, so the caller must set
     * both before any rows appear. The same holds for the other three lists.
     */
    @NonNull
    public final RecyclerView internetItemToShow;
    @NonNull
    public final CustomTextView internetPackType;
    @NonNull
    public final LinearLayout internetTopSellLayout;
    @NonNull
    public final CustomTextView internetTopSellValue;
    @NonNull
    public final CustomTextView internetValue;
    @NonNull
    public final RecyclerView smsItemToShow;
    @NonNull
    public final LinearLayout smsTopSellLayout;
    @NonNull
    public final CustomTextView smsTopSellValue;
    @NonNull
    public final CustomTextView smsValue;
    @NonNull
    public final RecyclerView talkTimeItemToShow;
    @NonNull
    public final LinearLayout talkTimeTopSellLayout;
    @NonNull
    public final CustomTextView talkTimeTopSellValue;
    @NonNull
    public final CustomTextView talkTimeValue;
    @NonNull
    public final RecyclerView validityItemToShow;
    @NonNull
    public final LinearLayout validityTopSellLayout;
    @NonNull
    public final CustomTextView validityTopSellValue;
    @NonNull
    public final CustomTextView validityValue;

    /**
     * The seventeen parameters are in alphabetical field order, which interleaves the groups by
     * name rather than by section. The subclass must keep this exact order, or same-typed views,
     * such as the four RecyclerViews or the twelve CustomTextViews, end up swapped.
     */
    protected ChooseMyplanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView internetItemToShow, CustomTextView internetPackType, LinearLayout internetTopSellLayout, CustomTextView internetTopSellValue, CustomTextView internetValue, RecyclerView smsItemToShow, LinearLayout smsTopSellLayout, CustomTextView smsTopSellValue, CustomTextView smsValue, RecyclerView talkTimeItemToShow, LinearLayout talkTimeTopSellLayout, CustomTextView talkTimeTopSellValue, CustomTextView talkTimeValue, RecyclerView validityItemToShow, LinearLayout validityTopSellLayout, CustomTextView validityTopSellValue, CustomTextView validityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.internetItemToShow = internetItemToShow;
        this.internetPackType = internetPackType;
        this.internetTopSellLayout = internetTopSellLayout;
        this.internetTopSellValue = internetTopSellValue;
        this.internetValue = internetValue;
        this.smsItemToShow = smsItemToShow;
        this.smsTopSellLayout = smsTopSellLayout;
        this.smsTopSellValue = smsTopSellValue;
        this.smsValue = smsValue;
        this.talkTimeItemToShow = talkTimeItemToShow;
        this.talkTimeTopSellLayout = talkTimeTopSellLayout;
        this.talkTimeTopSellValue = talkTimeTopSellValue;
        this.talkTimeValue = talkTimeValue;
        this.validityItemToShow = validityItemToShow;
        this.validityTopSellLayout = validityTopSellLayout;
        this.validityTopSellValue = validityTopSellValue;
        this.validityValue = validityValue;
    }
    public static ChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates choose_myplan_layout against the given parent. The new root is added to the
        // parent only when attachToRoot is true.
        return ViewDataBinding.<ChooseMyplanLayoutBinding>inflateInternal(inflater, R.layout.choose_myplan_layout, root, attachToRoot, component);
    }
    public static ChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the root.
        return ViewDataBinding.<ChooseMyplanLayoutBinding>inflateInternal(inflater, R.layout.choose_myplan_layout, null, false, component);
    }
    public static ChooseMyplanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseMyplanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs a view inflated from choose_myplan_layout, or the cast to this type fails.
        return (ChooseMyplanLayoutBinding)bind(component, view, R.layout.choose_myplan_layout);
    }
}
