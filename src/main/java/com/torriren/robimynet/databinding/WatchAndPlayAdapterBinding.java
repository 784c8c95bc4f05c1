/*
 * Binds the single ImageView of watch_and_play_adapter, giving callers a typed field instead of a
 * view lookup. An instance comes from inflating the layout, with or without a parent, or from
 * binding a view already inflated from it. Each route passes R.layout.watch_and_play_adapter to
 * the library and falls back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torriren.robimynet.R;

/**
 * One final, non-null field, set in the constructor.
 */
public abstract class WatchAndPlayAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageForWatchAndPlay;

  protected WatchAndPlayAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageForWatchAndPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageForWatchAndPlay = imageForWatchAndPlay;
  }

  @NonNull
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This depends on R.layout.watch_and_play_adapter mapping to this class.
    return inflateInternal(inflater, R.layout.watch_and_play_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached with its root layout_ attributes
    // unresolved.
    return inflateInternal(inflater, R.layout.watch_and_play_adapter, null, false, component);
  }

  public static WatchAndPlayAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WatchAndPlayAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id decides which binding is created.
    return (WatchAndPlayAdapterBinding)bind(component, view, R.layout.watch_and_play_adapter);
  }
}
