/*
 * Holds typed references to the views of the adapter_choose_myplan_layout item layout: a
 * LinearLayout row, two plain spacer views and two text views. Static factories inflate the
 * layout, optionally under a parent, or wrap a view already inflated from it. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to those that take one, which
 * pass R.layout.adapter_choose_myplan_layout to ViewDataBinding.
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

public abstract class AdapterChooseMyplanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The spacers are typed as plain View, so only generic View methods such as visibility or layout
   * params apply to them.
   */
  @NonNull
  public final View leftSpacing;

  @NonNull
  public final View rightSpacing;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Parameters follow field names, not layout position, so a subclass must pass views in this
   * order.
   */
  protected AdapterChooseMyplanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLayout, View leftSpacing, View rightSpacing,
      CustomTextView subTitle, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.leftSpacing = leftSpacing;
    this.rightSpacing = rightSpacing;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static AdapterChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root, so a caller that adds the view itself
    // should pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding created for this layout.
    return ViewDataBinding.<AdapterChooseMyplanLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_myplan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChooseMyplanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree without layout params from a parent.
    return ViewDataBinding.<AdapterChooseMyplanLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_myplan_layout, null, false, component);
  }

  public static AdapterChooseMyplanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseMyplanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view was inflated from adapter_choose_myplan_layout.
    return (AdapterChooseMyplanLayoutBinding)bind(component, view, R.layout.adapter_choose_myplan_layout);
  }
}
