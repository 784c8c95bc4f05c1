/*
 * Exposes the eleven views of user_profile_layout: ten CustomTextView labels and one
 * CircleImageView. Callers get an instance by inflating the layout, with or without a parent, or
 * by binding an existing view from it. Every path passes R.layout.user_profile_layout to the
 * library. Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
 * unless one was set. No text or image is filled in here; callers write to the view fields
 * themselves.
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
import com.torriren.robimynet.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final, non-null and set once in the constructor.
 */
public abstract class UserProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView balanceValidityTitle;

  @NonNull
  public final CustomTextView editProfile;

  @NonNull
  public final CustomTextView memberSince;

  @NonNull
  public final CustomTextView userDob;

  @NonNull
  public final CustomTextView userEmailAddress;

  @NonNull
  public final CustomTextView userGender;

  /**
   * The only image view; every other field is a CustomTextView.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CustomTextView userPhoneNumber;

  @NonNull
  public final CustomTextView userReligion;

  @NonNull
  public final CustomTextView userType;

  /**
   * Parameters are in alphabetical field order, which is why the subclass passes its slots out of
   * numeric order.
   */
  protected UserProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView balanceValidityTitle, CustomTextView editProfile, CustomTextView memberSince,
      CustomTextView userDob, CustomTextView userEmailAddress, CustomTextView userGender,
      CircleImageView userImage, CustomTextView userName, CustomTextView userPhoneNumber,
      CustomTextView userReligion, CustomTextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceValidityTitle = balanceValidityTitle;
    this.editProfile = editProfile;
    this.memberSince = memberSince;
    this.userDob = userDob;
    this.userEmailAddress = userEmailAddress;
    this.userGender = userGender;
    this.userImage = userImage;
    this.userName = userName;
    this.userPhoneNumber = userPhoneNumber;
    this.userReligion = userReligion;
    this.userType = userType;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is typed to this class through the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.user_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are ignored and the view comes back
    // unattached.
    return inflateInternal(inflater, R.layout.user_profile_layout, null, false, component);
  }

  public static UserProfileLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this layout's type.
    return (UserProfileLayoutBinding)bind(component, view, R.layout.user_profile_layout);
  }
}
