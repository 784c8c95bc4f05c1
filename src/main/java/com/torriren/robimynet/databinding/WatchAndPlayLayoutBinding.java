/*
 * Exposes the watch-and-play layout's RecyclerView as a typed field and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument fetches the default component from DataBindingUtil and delegates to its
 * deprecated overload, which passes the layout id to the data binding library; the concrete
 * subclass supplies the field value.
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

import com.torriren.robimynet.R;

public abstract class WatchAndPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView watchAndPlayList;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields, and it
   * passes the RecyclerView it found by id.
   */
  protected WatchAndPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView watchAndPlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchAndPlayList = watchAndPlayList;
  }

  @NonNull
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This holds only while this layout id maps to WatchAndPlayLayoutBindingImpl; passing
    // another layout id here would fail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.watch_and_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout params and leaves the
    // view detached; the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.watch_and_play_layout, null, false, component);
  }

  public static WatchAndPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchAndPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.watch_and_play_layout mapping to this binding type, the same
    // rule noted for inflate.
    return (WatchAndPlayLayoutBinding)bind(component, view, R.layout.watch_and_play_layout);
  }
}
