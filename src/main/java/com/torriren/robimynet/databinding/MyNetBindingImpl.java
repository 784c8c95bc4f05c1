/*
 * Connects a MyNetModel to a screen in both directions by pushing its internet, talk-time, SMS and
 * validity pack strings into four text views and writing user edits back through the model's
 * setters. The model registers as observable slot 0, and its change callbacks land in
 * onChangeMyNetModel, which sets bits in mDirtyFlags. Each setter then requests a rebind.
 * executeBindings takes and clears those bits under the instance lock and refreshes only the views
 * whose mask matches. The first pass after invalidateAll also attaches the text watchers that fire
 * the four inverse listeners at the bottom.
 */
package com.torriren.robimynet.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.BR;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.MyNetModel;

/**
 * Only the model variable is bound here; every other view reference is just stored by the
 * superclass constructor.
 */
public class MyNetBindingImpl extends MyNetBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 5 to 20 of the bindings array; slots 0 to 4 are the root and
     * four views found through their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resetBtn, 5);
        sViewsWithIds.put(R.id.internetPackChange, 6);
        sViewsWithIds.put(R.id.talkTimePackChange, 7);
        sViewsWithIds.put(R.id.selectTalkTimeType, 8);
        sViewsWithIds.put(R.id.talkTimeAnyNet, 9);
        sViewsWithIds.put(R.id.talkTimeRobi, 10);
        sViewsWithIds.put(R.id.smsPackChange, 11);
        sViewsWithIds.put(R.id.validityChange, 12);
        sViewsWithIds.put(R.id.savingsText, 13);
        sViewsWithIds.put(R.id.internetValue, 14);
        sViewsWithIds.put(R.id.internetPackType, 15);
        sViewsWithIds.put(R.id.talktimeValue, 16);
        sViewsWithIds.put(R.id.smsValue, 17);
        sViewsWithIds.put(R.id.validationValue, 18);
        sViewsWithIds.put(R.id.totalPrice, 19);
        sViewsWithIds.put(R.id.purchaseBtn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyNetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 21-slot array, so the highest slot
        // index used anywhere here must stay below 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyNetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // updateRegistration and onFieldChange; the array slots are passed in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[15]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[14]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[13]
            , (android.widget.RadioGroup) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[11]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[16]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[19]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[18]
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[12]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[4]
            );
        // Binding tags only serve to locate views during mapBindings, so they are cleared once the
        // views are captured.
        this.internetPackValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsPackValue.setTag(null);
        this.talkTimePackValue.setTag(null);
        this.validityValue.setTag(null);
        // invalidateAll must run last, after all fields are set, so the first executeBindings sees
        // the 0x10 bit and both sets the text and attaches the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every mask in executeBindings,
                // so it alone forces a full refresh whatever bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 set by the constructor, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than myNetModel, letting the caller know the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myNetModel == variableId) {
            setMyNetModel((MyNetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyNetModel(@Nullable MyNetModel MyNetModel) {
        // Moves the observer from the previous model to the new one on slot 0; a null model leaves
        // nothing observed.
        updateRegistration(0, MyNetModel);
        this.mMyNetModel = MyNetModel;
        synchronized(this) {
            // Bit 0x1 means the whole model changed and is part of every field mask, so all four
            // texts are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myNetModel);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next pass share one refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMyNetModel((MyNetModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property notifications to dirty bits: _all to 0x1, internetPack to 0x2,
     * talkTimePack to 0x4, smsPack to 0x8; any other property, validityPack included, returns
     * false and sets no bit.
     */
    private boolean onChangeMyNetModel(MyNetModel MyNetModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.internetPack) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.talkTimePack) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.smsPack) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving while views are
        // updated sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myNetModelSmsPack = null;
        // The field is read once so every getter call in this pass uses the same model even if
        // setMyNetModel runs meanwhile.
        com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;
        java.lang.String myNetModelTalkTimePack = null;
        java.lang.String myNetModelValidityPack = null;
        java.lang.String myNetModelInternetPack = null;

        // 0x1f is the union of all five bits, so no getter runs when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, an smsPack change leaves flags at 0x8; 0x8 & 0x19 is nonzero so SMS is
            // read, while 0x8 & 0x13, 0x15 and 0x11 are all zero so the other three views are
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null model the string stays null, and the later setText then receives
                    // null for this view.
                    if (myNetModel != null) {
                        // read myNetModel.smsPack
                        myNetModelSmsPack = myNetModel.getSmsPack();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (myNetModel != null) {
                        // read myNetModel.talkTimePack
                        myNetModelTalkTimePack = myNetModel.getTalkTimePack();
                    }
            }
            // Validity has no per-property bit, so it refreshes only when the model is replaced,
            // _all fires, or invalidateAll runs.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (myNetModel != null) {
                        // read myNetModel.validityPack
                        myNetModelValidityPack = myNetModel.getValidityPack();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (myNetModel != null) {
                        // read myNetModel.internetPack
                        myNetModelInternetPack = myNetModel.getInternetPack();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.internetPackValue, myNetModelInternetPack);
        }
        // Watchers are attached only on a full refresh, which happens on the first pass, so later
        // passes do not add them again.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.internetPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, internetPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.talkTimePackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, talkTimePackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validityValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validityValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsPackValue, myNetModelSmsPack);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimePackValue, myNetModelTalkTimePack);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.validityValue, myNetModelValidityPack);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener internetPackValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the internet view and copies the current text into the
        // model.
        @Override
        public void onChange() {
            // Inverse of myNetModel.internetPack
            //         is myNetModel.setInternetPack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(internetPackValue);
            // localize variables for thread safety
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;



            // With no model bound, the typed text is dropped instead of raising a
            // NullPointerException.
            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {




                // If the setter notifies internetPack, bit 0x2 is set and the text is pushed back
                // to this same view on the next pass.
                myNetModel.setInternetPack(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the internet listener, writing the SMS view's text through setSmsPack.
     */
    private InverseBindingListener smsPackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.smsPack
            //         is myNetModel.setSmsPack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(smsPackValue);
            // localize variables for thread safety
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;



            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {




                myNetModel.setSmsPack(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, writing the talk-time view's text through setTalkTimePack.
     */
    private InverseBindingListener talkTimePackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.talkTimePack
            //         is myNetModel.setTalkTimePack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(talkTimePackValue);
            // localize variables for thread safety
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;



            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {




                myNetModel.setTalkTimePack(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, writing the validity view's text through setValidityPack; because validityPack
     * has no dirty bit, such an update does not refresh the view.
     */
    private InverseBindingListener validityValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.validityPack
            //         is myNetModel.setValidityPack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(validityValue);
            // localize variables for thread safety
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;



            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {




                myNetModel.setValidityPack(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
