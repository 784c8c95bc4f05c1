/*
 * Exposes the views of the fragment_cur_stats layout as typed fields: a DonutProgress ring, a
 * RelativeLayout, two LinearLayout containers and six CustomTextViews. It also offers static ways
 * to inflate that layout or bind an existing view of it. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_cur_stats, either directly or after the
 * overloads without a component add DataBindingUtil's default one. The protected constructor is
 * the only place the fields are set, so which view ends up in which field depends on the argument
 * order its subclass uses.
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
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class FragmentCurStatsBinding extends ViewDataBinding {
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final RelativeLayout mainCircleArea;

  @NonNull
  public final LinearLayout packageInformationLayout;

  @NonNull
  public final LinearLayout textContentLayout;

  @NonNull
  public final CustomTextView tvData;

  @NonNull
  public final CustomTextView tvHasAmount;

  @NonNull
  public final CustomTextView tvMaxAmount;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvSms;

  @NonNull
  public final CustomTextView validityDate;

  /**
   * Takes ten views in the same order as the fields. Swapping two CustomTextView arguments would
   * still compile but would put the wrong text view behind a field.
   */
  protected FragmentCurStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DonutProgress donutProgress, RelativeLayout mainCircleArea,
      LinearLayout packageInformationLayout, LinearLayout textContentLayout,
      CustomTextView tvData, CustomTextView tvHasAmount, CustomTextView tvMaxAmount,
      CustomTextView tvMin, CustomTextView tvSms, CustomTextView validityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutProgress = donutProgress;
    this.mainCircleArea = mainCircleArea;
    this.packageInformationLayout = packageInformationLayout;
    this.textContentLayout = textContentLayout;
    this.tvData = tvData;
    this.tvHasAmount = tvHasAmount;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMin = tvMin;
    this.tvSms = tvSms;
    this.validityDate = validityDate;
  }

  @NonNull
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurStatsBinding>inflateInternal(inflater, R.layout.fragment_cur_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false. The root therefore gets no layout
   * parameters from a container, and the caller must attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurStatsBinding>inflateInternal(inflater, R.layout.fragment_cur_stats, null, false, component);
  }

  public static FragmentCurStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view under R.layout.fragment_cur_stats to this type.
   */
  @Deprecated
  public static FragmentCurStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurStatsBinding)bind(component, view, R.layout.fragment_cur_stats);
  }
}
