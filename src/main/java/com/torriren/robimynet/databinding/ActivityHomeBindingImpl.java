/*
 * Builds the concrete home screen binding by resolving each identified view of the inflated tree
 * into a slot of an Object array and handing the typed entries to the parent constructor. The
 * static sViewsWithIds table fixes which slot each view id lands in; slot 0 holds the root. The
 * layout has no variables or observed fields, so the dirty-flag methods only record and clear the
 * fact that a rebind is pending, and no view is ever updated from data.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Null because the layout embeds no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots start at 1 because mapBindings
     * reserves 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.balance maps to 7, so the view with that id ends up in bindings[7],
        // which the private constructor casts and passes on as the balance field.
        sViewsWithIds.put(R.id.profilePage, 1);
        sViewsWithIds.put(R.id.userProfileImage, 2);
        sViewsWithIds.put(R.id.llHeader1, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.mobileNumber, 5);
        sViewsWithIds.put(R.id.balanceInfo, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.lastUpdateDate, 8);
        sViewsWithIds.put(R.id.refreshBtn, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.bundle, 12);
        sViewsWithIds.put(R.id.buyPack, 13);
        sViewsWithIds.put(R.id.dhonnobadPack, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.dhonnobadPackText, 16);
        sViewsWithIds.put(R.id.rechargeBalance, 17);
        sViewsWithIds.put(R.id.rechargeText, 18);
        sViewsWithIds.put(R.id.vas, 19);
        sViewsWithIds.put(R.id.vasText, 20);
        sViewsWithIds.put(R.id.createMyPlanButton, 21);
        sViewsWithIds.put(R.id.chooseMyPlanButton, 22);
        sViewsWithIds.put(R.id.todayOfferLayout, 23);
        sViewsWithIds.put(R.id.previousButton, 24);
        sViewsWithIds.put(R.id.nextButton, 25);
        sViewsWithIds.put(R.id.offerSlider, 26);
    }

    /**
     * Runs mapBindings first so the private constructor receives a filled array before the parent
     * constructor is called.
     */
    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is one root slot plus the 26 mapped ids; it must grow whenever an id is
        // added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout's view under that id has a different type
     * from the one expected here.
     */
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable fields;
        // bindings[0] is passed as pullToRefresh.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[13]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[22]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.v4.view.ViewPager) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[20]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        // Clears the root's layout tag so that tag is not mistaken for binding data later.
        this.pullToRefresh.setTag(null);
        // Tags the root with this binding, which lets a later lookup by view return the same
        // instance.
        setRootTag(root);
        // The field initializer leaves the flags with all bits set; this call replaces them with 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked on this so that a concurrent executeBindings cannot read and clear the
                // flags halfway through the update.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which then clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable state; it returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because this binding watches no fields, so a change never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. With no view updates after it, the only
        // effect is that hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
