/*
 * Gives typed access to the two views of fragment_internet_pack, a LinearLayout stored as
 * progressBar and a RecyclerView. It also provides the static entry points that create a binding
 * for that layout. The three-argument and one-argument inflate calls add DataBindingUtil's default
 * component and forward to overloads that call ViewDataBinding.inflateInternal with
 * R.layout.fragment_internet_pack. bind does the same lookup for a view that was already inflated.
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

public abstract class FragmentInternetPackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The LinearLayout must come first and the RecyclerView second. Both fields are final once set
   * here.
   */
  protected FragmentInternetPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot on to inflation unchanged. root supplies layout parameters, and
   * it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackBinding>inflateInternal(inflater, R.layout.fragment_internet_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackBinding>inflateInternal(inflater, R.layout.fragment_internet_pack, null, false, component);
  }

  public static FragmentInternetPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInternetPackBinding)bind(component, view, R.layout.fragment_internet_pack);
  }
}
