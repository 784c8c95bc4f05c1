/*
 * Declares the typed handle for the internet pack layout, exposing its title, the empty-state area
 * with its message, the main content area, and a tab layout next to an RtlViewPager. The static
 * inflate and bind methods resolve R.layout.activity_internet_pack through the data binding
 * library. The overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated variants. The view references are final and set only by the protected
 * constructor.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;
import com.torriren.robimynet.view.custom.RtlViewPager;

/**
 * The layout's root view is not one of the public fields; only the six identified child views are
 * exposed.
 */
public abstract class ActivityInternetPackBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bundleTitle;

  @NonNull
  public final CustomTextView contentNotFoundMessage;

  @NonNull
  public final LinearLayout itemNotFoundArea;

  @NonNull
  public final LinearLayout mainContentArea;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as RtlViewPager rather than a plain ViewPager, so the view inflated under this id must
   * be of that class or a subclass of it.
   */
  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Parameters follow alphabetical field order; three share the CustomTextView and LinearLayout
   * types, so keeping their order correct matters.
   */
  protected ActivityInternetPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView bundleTitle, CustomTextView contentNotFoundMessage,
      LinearLayout itemNotFoundArea, LinearLayout mainContentArea, TabLayout tabLayout,
      RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTitle = bundleTitle;
    this.contentNotFoundMessage = contentNotFoundMessage;
    this.itemNotFoundArea = itemNotFoundArea;
    this.mainContentArea = mainContentArea;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and the caller chooses whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parentless variant, always with the
    // activity_internet_pack layout id.
    return ViewDataBinding.<ActivityInternetPackBinding>inflateInternal(inflater, R.layout.activity_internet_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation for a caller that will attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityInternetPackBinding>inflateInternal(inflater, R.layout.activity_internet_pack, null, false, component);
  }

  public static ActivityInternetPackBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInternetPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only when the library binds the view with the
    // activity_internet_pack layout id passed here.
    return (ActivityInternetPackBinding)bind(component, view, R.layout.activity_internet_pack);
  }
}
