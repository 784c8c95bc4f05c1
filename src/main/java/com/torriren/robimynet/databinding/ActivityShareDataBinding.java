/*
 * Binds the activity_share_data layout without exposing any view field, so callers only reach its
 * root view. Static factories inflate the layout or wrap an existing view, and the overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to those that take one.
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
 * Abstract; the subclass only has to locate the root, since no other views are exposed.
 */
public abstract class ActivityShareDataBinding extends ViewDataBinding {
  protected ActivityShareDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, root view and observable-field count go to the base class; there are no
    // view fields to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_share_data and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityShareDataBinding>inflateInternal(inflater, R.layout.activity_share_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityShareDataBinding>inflateInternal(inflater, R.layout.activity_share_data, null, false, component);
  }

  public static ActivityShareDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from activity_share_data.
    return (ActivityShareDataBinding)bind(component, view, R.layout.activity_share_data);
  }
}
