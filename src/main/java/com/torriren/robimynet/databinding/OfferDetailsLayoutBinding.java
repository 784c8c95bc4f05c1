/*
 * Gives typed access to the views of the offer_details_layout resource and carries one bindable
 * variable, a BasicOfferModel. Instances come from inflate, which builds the view tree from the
 * layout, or from bind, which wraps a view already inflated from it. Both routes end in
 * ViewDataBinding, which creates the concrete subclass and passes every located view into the
 * constructor here. The view fields are fixed once construction ends. The model field changes only
 * through the abstract setter that the subclass implements.
 */
package com.torriren.robimynet.databinding;

import android.databinding.Bindable;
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
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class OfferDetailsLayoutBinding extends ViewDataBinding {
	/**
	 * Each view field is final and assigned once in the constructor, so a reference stays valid
	 * for the life of the binding.
	 */
	@NonNull
	public final CustomTextView activeBtn;
	@NonNull
	public final CustomTextView conditionApply;
	@NonNull
	public final LinearLayout loadingArea;
	@NonNull
	public final LinearLayout mainContentArea;
	@NonNull
	public final CustomTextView mobileNumber;
	@NonNull
	public final CustomTextView offerDescription;
	@NonNull
	public final LinearLayout offerDetailsBodyLayout;
	@NonNull
	public final ImageView offerImage;
	@NonNull
	public final CustomTextView offerMainTitle;
	@NonNull
	public final CustomTextView offerTitle;
	@NonNull
	public final CustomTextView offerValidity;
	@NonNull
	public final CustomTextView payingPrice;
	@NonNull
	public final CustomTextView paymentSummeryText;
	@NonNull
	public final CustomTextView pointSummaryMessage;
	@NonNull
	public final CustomTextView points;
	@NonNull
	public final CustomTextView price;
	@NonNull
	public final CustomTextView rechargeBalance;
	@NonNull
	public final LinearLayout vatAndTaxLayout;
	/**
	 * Backing store for the offerModel variable. Subclasses write it in setOfferModel and
	 * getOfferModel reads it, so it stays null until a model is set.
	 */
	@Bindable
	protected BasicOfferModel mOfferModel;

	/**
	 * _localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments must arrive
	 * in exactly the order declared here, because each one is stored positionally into the field
	 * of the same name.
	 */
	protected OfferDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView activeBtn, CustomTextView conditionApply, LinearLayout loadingArea, LinearLayout mainContentArea, CustomTextView mobileNumber, CustomTextView offerDescription, LinearLayout offerDetailsBodyLayout, ImageView offerImage, CustomTextView offerMainTitle, CustomTextView offerTitle, CustomTextView offerValidity, CustomTextView payingPrice, CustomTextView paymentSummeryText, CustomTextView pointSummaryMessage, CustomTextView points, CustomTextView price, CustomTextView rechargeBalance, LinearLayout vatAndTaxLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.activeBtn = activeBtn;
		this.conditionApply = conditionApply;
		this.loadingArea = loadingArea;
		this.mainContentArea = mainContentArea;
		this.mobileNumber = mobileNumber;
		this.offerDescription = offerDescription;
		this.offerDetailsBodyLayout = offerDetailsBodyLayout;
		this.offerImage = offerImage;
		this.offerMainTitle = offerMainTitle;
		this.offerTitle = offerTitle;
		this.offerValidity = offerValidity;
		this.payingPrice = payingPrice;
		this.paymentSummeryText = paymentSummeryText;
		this.pointSummaryMessage = pointSummaryMessage;
		this.points = points;
		this.price = price;
		this.rechargeBalance = rechargeBalance;
		this.vatAndTaxLayout = vatAndTaxLayout;
	}

	public abstract void setOfferModel(@Nullable BasicOfferModel offerModel);

	@Nullable
	public BasicOfferModel getOfferModel() {
		return mOfferModel;
	}

	/**
	 * Uses the default component registered with DataBindingUtil. With attachToRoot true the
	 * inflated tree is added to root; with false, root only supplies layout parameters.
	 */
	@NonNull
	public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same inflation with a caller-chosen component. R.layout.offer_details_layout fixes which
	 * layout is built, and so which binding type comes back.
	 */
	@Deprecated
	@NonNull
	public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<OfferDetailsLayoutBinding>inflateInternal(inflater, R.layout.offer_details_layout, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
	 * until it is added to a container.
	 */
	@NonNull
	public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<OfferDetailsLayoutBinding>inflateInternal(inflater, R.layout.offer_details_layout, null, false, component);
	}

	/**
	 * For a view already inflated from offer_details_layout; the default component is supplied and
	 * the work is done by the two-argument form.
	 */
	public static OfferDetailsLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OfferDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (OfferDetailsLayoutBinding)bind(component, view, R.layout.offer_details_layout);
	}
}
