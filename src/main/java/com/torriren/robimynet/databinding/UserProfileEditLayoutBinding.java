/*
 * Gives typed access to the eleven views of user_profile_edit_layout: two Spinners, five
 * CustomEditText inputs, two CustomTextView controls and two LinearLayouts. An instance is
 * obtained by inflating the layout under an optional parent or by binding a view already inflated
 * from it. Every path reaches the library with R.layout.user_profile_edit_layout as the key. Calls
 * without a component fall back to DataBindingUtil.getDefaultComponent(), which stays null unless
 * a default was set.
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
import android.widget.Spinner;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

/**
 * Fields are public and final, so callers reach the form views directly and none can be swapped
 * after construction.
 */
public abstract class UserProfileEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final LinearLayout connectWithFacebook;

  @NonNull
  public final Spinner genderList;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView ok;

  @NonNull
  public final Spinner religionList;

  /**
   * Date of birth is held in three separate inputs for date, month and year; this class does not
   * combine or check them.
   */
  @NonNull
  public final CustomEditText userDobDate;

  @NonNull
  public final CustomEditText userDobMonth;

  @NonNull
  public final CustomEditText userDobYear;

  @NonNull
  public final CustomEditText userEmailAddress;

  @NonNull
  public final CustomEditText userFullName;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must match each one to the
   * right view slot.
   */
  protected UserProfileEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancel, LinearLayout connectWithFacebook, Spinner genderList,
      LinearLayout mainLayout, CustomTextView ok, Spinner religionList, CustomEditText userDobDate,
      CustomEditText userDobMonth, CustomEditText userDobYear, CustomEditText userEmailAddress,
      CustomEditText userFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.connectWithFacebook = connectWithFacebook;
    this.genderList = genderList;
    this.mainLayout = mainLayout;
    this.ok = ok;
    this.religionList = religionList;
    this.userDobDate = userDobDate;
    this.userDobMonth = userDobMonth;
    this.userDobYear = userDobYear;
    this.userEmailAddress = userEmailAddress;
    this.userFullName = userFullName;
  }

  @NonNull
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This relies on R.layout.user_profile_edit_layout being generated for this class.
    return inflateInternal(inflater, R.layout.user_profile_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root with no parent, whose layout_ attributes are not
    // applied until the caller adds it somewhere.
    return inflateInternal(inflater, R.layout.user_profile_edit_layout, null, false, component);
  }

  public static UserProfileEditLayoutBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base lookup to this layout's type.
    return (UserProfileEditLayoutBinding)bind(component, view, R.layout.user_profile_edit_layout);
  }
}
