/*
 * Holds the single view of play_version_update_layout, a CustomTextView, as a final field set in
 * the constructor. Instances come from inflate, which builds the tree from that layout, or from
 * bind, which wraps a view already inflated from it. Both routes hand off to ViewDataBinding,
 * which creates the concrete subclass and supplies the located view.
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

public abstract class PlayVersionUpdateLayoutBinding extends ViewDataBinding {
	@NonNull
	public final CustomTextView updateNow;

	/**
	 * _localFieldCount is passed to the base class unchanged, and updateNow is stored as given.
	 */
	protected PlayVersionUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView updateNow) {
		super(_bindingComponent, _root, _localFieldCount);
		this.updateNow = updateNow;
	}

	/**
	 * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
	 * added to root.
	 */
	@NonNull
	public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<PlayVersionUpdateLayoutBinding>inflateInternal(inflater, R.layout.play_version_update_layout, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the root gets no container layout parameters.
	 */
	@NonNull
	public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<PlayVersionUpdateLayoutBinding>inflateInternal(inflater, R.layout.play_version_update_layout, null, false, component);
	}

	/**
	 * Wraps a view already inflated from play_version_update_layout; the two-argument form casts
	 * the base class result to this type.
	 */
	public static PlayVersionUpdateLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PlayVersionUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (PlayVersionUpdateLayoutBinding)bind(component, view, R.layout.play_version_update_layout);
	}
}
