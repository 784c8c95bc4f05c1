/*
 * Gives typed access to the six views with ids in the watch-n-play dialog layout: two ImageViews,
 * three CustomTextViews and an inner LinearLayout. Static factories either inflate that layout or
 * wrap a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to its deprecated counterpart.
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
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class WatchNPlayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView detailsInfo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView links;

  @NonNull
  public final LinearLayout mainDialogLayout;

  @NonNull
  public final CustomTextView visit;

  /**
   * Views arrive in the order closeIcon, detailsInfo, imageView, links, mainDialogLayout, visit,
   * and the subclass must pass them in this order. Because two parameters are ImageViews and three
   * are CustomTextViews, swapping two of the same type still compiles and runs but leaves a field
   * pointing at the wrong view.
   */
  protected WatchNPlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, CustomTextView detailsInfo, ImageView imageView, CustomTextView links,
      LinearLayout mainDialogLayout, CustomTextView visit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.detailsInfo = detailsInfo;
    this.imageView = imageView;
    this.links = links;
    this.mainDialogLayout = mainDialogLayout;
    this.visit = visit;
  }

  @NonNull
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so one set through DataBindingUtil.setDefaultComponent reaches
    // this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This relies on this layout id resolving to WatchNPlayDialogBindingImpl.
    return ViewDataBinding.inflateInternal(inflater, R.layout.watch_n_play_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent makes LayoutInflater drop the root element's layout params and leave the view
    // detached, which is the usual case when the view becomes a dialog's content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.watch_n_play_dialog, null, false, component);
  }

  public static WatchNPlayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchNPlayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.watch_n_play_dialog mapping to this binding type.
    return (WatchNPlayDialogBinding)bind(component, view, R.layout.watch_n_play_dialog);
  }
}
