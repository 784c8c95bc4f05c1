/*
 * Declares the typed handle for the home screen layout, with one final reference for each
 * identified view so callers reach widgets without lookups by id. Instances come from the static
 * inflate and bind methods, which pass R.layout.activity_home to the data binding library and
 * return the binding it creates. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to their deprecated counterparts. As a result,
 * every inflate path ends in inflateInternal and every bind path ends in ViewDataBinding.bind, all
 * with the same layout id.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, with a protected constructor, so only a subclass that has already located the views
 * can create an instance.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, like every view field here; each field keeps
   * whatever reference the subclass passes in.
   */
  @NonNull
  public final CustomTextView balance;

  @NonNull
  public final RelativeLayout balanceInfo;

  @NonNull
  public final LinearLayout bundle;

  @NonNull
  public final CustomTextView buyPack;

  @NonNull
  public final CustomTextView chooseMyPlanButton;

  @NonNull
  public final CustomTextView createMyPlanButton;

  @NonNull
  public final LinearLayout dhonnobadPack;

  @NonNull
  public final CustomTextView dhonnobadPackText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView lastUpdateDate;

  @NonNull
  public final LinearLayout llHeader1;

  @NonNull
  public final CustomTextView mobileNumber;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ViewPager offerSlider;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final LinearLayout profilePage;

  /**
   * On this layout the subclass passes the root view here, so this field is also the binding's
   * root.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout rechargeBalance;

  @NonNull
  public final CustomTextView rechargeText;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout todayOfferLayout;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CircleImageView userProfileImage;

  @NonNull
  public final LinearLayout vas;

  @NonNull
  public final CustomTextView vasText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive in alphabetical field order, not layout order. Ten parameters share the
   * CustomTextView type, so passing two of them in the wrong order would still compile but wire
   * the wrong widget to a field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView balance, RelativeLayout balanceInfo, LinearLayout bundle,
      CustomTextView buyPack, CustomTextView chooseMyPlanButton, CustomTextView createMyPlanButton,
      LinearLayout dhonnobadPack, CustomTextView dhonnobadPackText, ImageView imageView,
      CustomTextView lastUpdateDate, LinearLayout llHeader1, CustomTextView mobileNumber,
      LinearLayout nextButton, ViewPager offerSlider, LinearLayout previousButton,
      LinearLayout profilePage, SwipeRefreshLayout pullToRefresh, LinearLayout rechargeBalance,
      CustomTextView rechargeText, ImageView refreshBtn, TabLayout tabLayout,
      LinearLayout todayOfferLayout, CustomTextView userName, CircleImageView userProfileImage,
      LinearLayout vas, CustomTextView vasText, ViewPager viewPager) {
    // The base class must be set up first; _localFieldCount is the number of observable fields the
    // subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceInfo = balanceInfo;
    this.bundle = bundle;
    this.buyPack = buyPack;
    this.chooseMyPlanButton = chooseMyPlanButton;
    this.createMyPlanButton = createMyPlanButton;
    this.dhonnobadPack = dhonnobadPack;
    this.dhonnobadPackText = dhonnobadPackText;
    this.imageView = imageView;
    this.lastUpdateDate = lastUpdateDate;
    this.llHeader1 = llHeader1;
    this.mobileNumber = mobileNumber;
    this.nextButton = nextButton;
    this.offerSlider = offerSlider;
    this.previousButton = previousButton;
    this.profilePage = profilePage;
    this.pullToRefresh = pullToRefresh;
    this.rechargeBalance = rechargeBalance;
    this.rechargeText = rechargeText;
    this.refreshBtn = refreshBtn;
    this.tabLayout = tabLayout;
    this.todayOfferLayout = todayOfferLayout;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.vas = vas;
    this.vasText = vasText;
    this.viewPager = viewPager;
  }

  /**
   * Use when inflating into a parent; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here, with the layout id fixed to activity_home, so the
    // result always matches the field set above.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for an activity that sets the root view itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, so the new view hierarchy stays detached
    // until the caller places it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only when the library binds the view with the activity_home
    // layout id passed here.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
