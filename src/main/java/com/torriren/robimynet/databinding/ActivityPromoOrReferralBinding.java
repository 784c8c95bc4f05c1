/*
 * Holds typed references to four views of the activity_promo_or_referral layout: two text views
 * and two LinearLayout rows. Static factories either inflate that layout or wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to those that take one, which call into ViewDataBinding with
 * R.layout.activity_promo_or_referral so the matching subclass is built.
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

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

/**
 * Abstract; a subclass locates the views and hands them to the constructor, while callers use the
 * public fields.
 */
public abstract class ActivityPromoOrReferralBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView instructionPromoRef;

  @NonNull
  public final LinearLayout layoutAddPromoRefCode;

  @NonNull
  public final LinearLayout layoutInviteFriends;

  @NonNull
  public final CustomTextView refCode;

  /**
   * Parameters are ordered by field name, not by position in the layout, so a subclass must pass
   * views in this order.
   */
  protected ActivityPromoOrReferralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView instructionPromoRef, LinearLayout layoutAddPromoRefCode,
      LinearLayout layoutInviteFriends, CustomTextView refCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionPromoRef = instructionPromoRef;
    this.layoutAddPromoRefCode = layoutAddPromoRefCode;
    this.layoutInviteFriends = layoutInviteFriends;
    this.refCode = refCode;
  }

  @NonNull
  public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding created for this layout.
    return ViewDataBinding.<ActivityPromoOrReferralBinding>inflateInternal(inflater, R.layout.activity_promo_or_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoOrReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityPromoOrReferralBinding>inflateInternal(inflater, R.layout.activity_promo_or_referral, null, false, component);
  }

  public static ActivityPromoOrReferralBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoOrReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view came from activity_promo_or_referral.
    return (ActivityPromoOrReferralBinding)bind(component, view, R.layout.activity_promo_or_referral);
  }
}
