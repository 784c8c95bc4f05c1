/*
 * Holds typed references to the views of the activity_main_custom_pack_layout layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper that is given R.layout.activity_main_custom_pack_layout, and
 * the object it returns is the binding subclass for that layout. That subclass's constructor fills
 * the final view fields once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so both paths build the
 * binding the same way.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;
import com.torriren.robimynet.view.custom.CustomViewpager;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can supply the
 * field values; callers use only the fields and static methods declared here.
 */
public abstract class ActivityMainCustomPackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView chooseMyPlanOption;

  @NonNull
  public final CustomTextView createMyPlanOption;

  @NonNull
  public final CustomTextView internetPackType;

  @NonNull
  public final CustomTextView internetValue;

  /**
   * The plan pager is typed as the app's CustomViewpager, so callers reach its own methods without
   * a cast.
   */
  @NonNull
  public final CustomViewpager myPlanLayout;

  @NonNull
  public final LinearLayout offerBtn;

  @NonNull
  public final CustomTextView purchaseBtn;

  @NonNull
  public final LinearLayout resetBtn;

  @NonNull
  public final CustomTextView savingsText;

  @NonNull
  public final CustomTextView smsValue;

  @NonNull
  public final LinearLayout summeryLayout;

  @NonNull
  public final CustomTextView talktimeValue;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView validationValue;

  /**
   * Stores each view the subclass has already located. The parameters follow the field names, not
   * the order of the views in the layout, so a subclass must pass them in exactly this order or
   * views land in the wrong fields.
   */
  protected ActivityMainCustomPackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView chooseMyPlanOption, CustomTextView createMyPlanOption,
      CustomTextView internetPackType, CustomTextView internetValue,
      CustomViewpager myPlanLayout, LinearLayout offerBtn, CustomTextView purchaseBtn,
      LinearLayout resetBtn, CustomTextView savingsText, CustomTextView smsValue,
      LinearLayout summeryLayout, CustomTextView talktimeValue, CustomTextView totalPrice,
      CustomTextView validationValue) {
    // The base class receives the component, the root view and the count of observable local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMyPlanOption = chooseMyPlanOption;
    this.createMyPlanOption = createMyPlanOption;
    this.internetPackType = internetPackType;
    this.internetValue = internetValue;
    this.myPlanLayout = myPlanLayout;
    this.offerBtn = offerBtn;
    this.purchaseBtn = purchaseBtn;
    this.resetBtn = resetBtn;
    this.savingsText = savingsText;
    this.smsValue = smsValue;
    this.summeryLayout = summeryLayout;
    this.talktimeValue = talktimeValue;
    this.totalPrice = totalPrice;
    this.validationValue = validationValue;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null when nothing should be
   * attached.
   */
  @NonNull
  public static ActivityMainCustomPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainCustomPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityMainCustomPackLayoutBinding>inflateInternal(inflater, R.layout.activity_main_custom_pack_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCustomPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params that would come from a parent are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainCustomPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned tree detached, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMainCustomPackLayoutBinding>inflateInternal(inflater, R.layout.activity_main_custom_pack_layout, null, false, component);
  }

  public static ActivityMainCustomPackLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCustomPackLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the cast only holds when view was
    // inflated from activity_main_custom_pack_layout.
    return (ActivityMainCustomPackLayoutBinding)bind(component, view, R.layout.activity_main_custom_pack_layout);
  }
}
