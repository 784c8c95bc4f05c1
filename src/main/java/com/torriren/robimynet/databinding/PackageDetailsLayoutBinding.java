/*
 * Gives typed access to the views of package_details_layout. The views form three parallel groups
 * of internet, talk time and SMS, each with a container, an amount text, a validity text, a buy
 * layout and an activated-pack layout; separate texts hold minBalance and smsBalance. Instances
 * come from inflate, which builds the view tree, or from bind, which wraps a view already inflated
 * from the layout. Both routes end in ViewDataBinding, which creates the concrete subclass and
 * passes each located view into the constructor. No bindable variable is declared, so only view
 * references are held.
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

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class PackageDetailsLayoutBinding extends ViewDataBinding {
	/**
	 * Every view field is final and assigned once, in the constructor.
	 */
	@NonNull
	public final CustomTextView availableInternet;
	@NonNull
	public final CustomTextView availableTalktime;
	@NonNull
	public final CustomTextView availavleSms;
	@NonNull
	public final LinearLayout buyData;
	@NonNull
	public final LinearLayout buySms;
	@NonNull
	public final LinearLayout buyTalktime;
	@NonNull
	public final LinearLayout internetActivatedPack;
	/**
	 * The three group containers are RelativeLayouts, while the buy and activated-pack areas are
	 * LinearLayouts; a cast in the subclass fails if the layout changes a view's type.
	 */
	@NonNull
	public final RelativeLayout internetArea;
	@NonNull
	public final CustomTextView internetValidity;
	@NonNull
	public final CustomTextView minBalance;
	@NonNull
	public final LinearLayout smsActivatedPack;
	@NonNull
	public final CustomTextView smsBalance;
	@NonNull
	public final RelativeLayout smsDetails;
	@NonNull
	public final CustomTextView smsValidity;
	@NonNull
	public final LinearLayout talkTimeActivatedPack;
	@NonNull
	public final RelativeLayout talkTimeDetails;
	@NonNull
	public final CustomTextView talktimeValidity;

	/**
	 * Parameters are in a fixed order and each one is stored into the field of the same name, so a
	 * subclass must pass its views in that exact sequence. _localFieldCount goes to the base class
	 * unchanged.
	 */
	protected PackageDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView availableInternet, CustomTextView availableTalktime, CustomTextView availavleSms, LinearLayout buyData, LinearLayout buySms, LinearLayout buyTalktime, LinearLayout internetActivatedPack, RelativeLayout internetArea, CustomTextView internetValidity, CustomTextView minBalance, LinearLayout smsActivatedPack, CustomTextView smsBalance, RelativeLayout smsDetails, CustomTextView smsValidity, LinearLayout talkTimeActivatedPack, RelativeLayout talkTimeDetails, CustomTextView talktimeValidity) {
		super(_bindingComponent, _root, _localFieldCount);
		this.availableInternet = availableInternet;
		this.availableTalktime = availableTalktime;
		this.availavleSms = availavleSms;
		this.buyData = buyData;
		this.buySms = buySms;
		this.buyTalktime = buyTalktime;
		this.internetActivatedPack = internetActivatedPack;
		this.internetArea = internetArea;
		this.internetValidity = internetValidity;
		this.minBalance = minBalance;
		this.smsActivatedPack = smsActivatedPack;
		this.smsBalance = smsBalance;
		this.smsDetails = smsDetails;
		this.smsValidity = smsValidity;
		this.talkTimeActivatedPack = talkTimeActivatedPack;
		this.talkTimeDetails = talkTimeDetails;
		this.talktimeValidity = talktimeValidity;
	}

	/**
	 * Uses DataBindingUtil's default component. With attachToRoot true the tree is added to root;
	 * with false, root only supplies layout parameters.
	 */
	@NonNull
	public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The layout id passed here decides which tree is built, and so which binding type is
	 * returned.
	 */
	@Deprecated
	@NonNull
	public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<PackageDetailsLayoutBinding>inflateInternal(inflater, R.layout.package_details_layout, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so no container layout parameters are applied.
	 */
	@NonNull
	public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<PackageDetailsLayoutBinding>inflateInternal(inflater, R.layout.package_details_layout, null, false, component);
	}

	/**
	 * Wraps a view already inflated from package_details_layout, supplying the default component.
	 */
	public static PackageDetailsLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PackageDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (PackageDetailsLayoutBinding)bind(component, view, R.layout.package_details_layout);
	}
}
