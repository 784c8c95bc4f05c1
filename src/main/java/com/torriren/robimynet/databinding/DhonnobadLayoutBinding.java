/*
 * Declares typed view fields for the dhonnobad_layout screen and static ways to get a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dhonnobad_layout, and the overloads without a component fill in DataBindingUtil's
 * default one. bind instead wraps a view that was already inflated. The constructor only stores
 * the views it is handed, so the concrete subclass decides which inflated view lands in which
 * field.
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

public abstract class DhonnobadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final CustomTextView areaText;

  @NonNull
  public final RecyclerView dhonnobadProgramList;

  @NonNull
  public final LinearLayout division;

  @NonNull
  public final CustomTextView divisionText;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final CustomTextView searchBtn;

  /**
   * Each field is assigned once here and never changes. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DhonnobadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout area, CustomTextView areaText, RecyclerView dhonnobadProgramList,
      LinearLayout division, CustomTextView divisionText, LinearLayout loading,
      CustomTextView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaText = areaText;
    this.dhonnobadProgramList = dhonnobadProgramList;
    this.division = division;
    this.divisionText = divisionText;
    this.loading = loading;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DhonnobadLayoutBinding>inflateInternal(inflater, R.layout.dhonnobad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned
   * binding's root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DhonnobadLayoutBinding>inflateInternal(inflater, R.layout.dhonnobad_layout, null, false, component);
  }

  public static DhonnobadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up against R.layout.dhonnobad_layout and casts the binding it gets back to this
   * type.
   */
  @Deprecated
  public static DhonnobadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DhonnobadLayoutBinding)bind(component, view, R.layout.dhonnobad_layout);
  }
}
