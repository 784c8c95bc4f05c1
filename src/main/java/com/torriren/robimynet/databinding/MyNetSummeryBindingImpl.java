/*
 * Binds four pack strings of a MyNetModel (internet, talk time, SMS, validity) to four text views
 * in both directions, and hands the other views of the summary layout to the base class. Setting
 * the model, or a change notification from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the text
 * views whose bits are set. Text typed into a view flows back through the four inverse listeners
 * into the model's setters. The full-refresh bit 0x10 also attaches those listeners, so they are
 * installed on the first bind after construction or after invalidateAll.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.BR;
import com.torriren.robimynet.R;

/**
 * Holds one model variable, watched as local field 0, plus four view references the base class
 * does not expose: the root and the four pack text views.
 */
public class MyNetSummeryBindingImpl extends MyNetSummeryBinding  {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view resource ids to their slots in the bindings array that mapBindings fills. Slots 5
     * to 35 are listed here. Slots 0 to 4 are not listed; they are the root and the four pack
     * texts, which the private constructor reads and whose tags it clears.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.customTextView2, 5);
        VIEWS_WITH_IDS.put(R.id.addSeparator, 6);
        VIEWS_WITH_IDS.put(R.id.addOnLayout, 7);
        VIEWS_WITH_IDS.put(R.id.addOnText, 8);
        VIEWS_WITH_IDS.put(R.id.addOnRecycler, 9);
        VIEWS_WITH_IDS.put(R.id.addOnMbValue, 10);
        VIEWS_WITH_IDS.put(R.id.addOnMb, 11);
        VIEWS_WITH_IDS.put(R.id.talkTimeTitle, 12);
        VIEWS_WITH_IDS.put(R.id.points, 13);
        VIEWS_WITH_IDS.put(R.id.internetBonusLayout, 14);
        VIEWS_WITH_IDS.put(R.id.internetBonusTitle, 15);
        VIEWS_WITH_IDS.put(R.id.internetBonusValue, 16);
        VIEWS_WITH_IDS.put(R.id.talkTimeBonusLayout, 17);
        VIEWS_WITH_IDS.put(R.id.talkTimeBonusTitle, 18);
        VIEWS_WITH_IDS.put(R.id.talkTimeBonusValue, 19);
        VIEWS_WITH_IDS.put(R.id.smsBonusLayout, 20);
        VIEWS_WITH_IDS.put(R.id.smsBonusTitle, 21);
        VIEWS_WITH_IDS.put(R.id.smsBonusValue, 22);
        VIEWS_WITH_IDS.put(R.id.savingsText, 23);
        VIEWS_WITH_IDS.put(R.id.totalPrice, 24);
        VIEWS_WITH_IDS.put(R.id.loadingArea, 25);
        VIEWS_WITH_IDS.put(R.id.mainArea, 26);
        VIEWS_WITH_IDS.put(R.id.paymentSummeryText, 27);
        VIEWS_WITH_IDS.put(R.id.mobileNumber, 28);
        VIEWS_WITH_IDS.put(R.id.gift, 29);
        VIEWS_WITH_IDS.put(R.id.giftLayout, 30);
        VIEWS_WITH_IDS.put(R.id.giftNumber, 31);
        VIEWS_WITH_IDS.put(R.id.contactPicker, 32);
        VIEWS_WITH_IDS.put(R.id.confirmPurchase, 33);
        VIEWS_WITH_IDS.put(R.id.rechargeBalance, 34);
        VIEWS_WITH_IDS.put(R.id.postpaidWarning, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.torriren.robimynet.view.custom.CustomTextView internetPackText;
    @NonNull
    private final com.torriren.robimynet.view.custom.CustomTextView talkTimePackText;
    @NonNull
    private final com.torriren.robimynet.view.custom.CustomTextView smsPackText;
    @NonNull
    private final com.torriren.robimynet.view.custom.CustomTextView validityPackText;
    // listeners
    private android.databinding.InverseBindingListener internetPackTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.internetPack
            //         is myNetModel.setInternetPack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(internetPackText);
            // localize variables for thread safety
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;



            // With no model set, the edited text is dropped and nothing is written back.
            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {


                myNetModel.setInternetPack(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back as the internet listener, for the talk time view and setTalkTimePack.
     */
    private android.databinding.InverseBindingListener talkTimePackTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.talkTimePack
            //         is myNetModel.setTalkTimePack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(talkTimePackText);
            // localize variables for thread safety
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;



            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {


                myNetModel.setTalkTimePack(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back pattern, for the SMS view and setSmsPack.
     */
    private android.databinding.InverseBindingListener smsPackTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.smsPack
            //         is myNetModel.setSmsPack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(smsPackText);
            // localize variables for thread safety
            // myNetModel
            com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;
            // myNetModel != null
            boolean myNetModelJavaLangObjectNull = false;



            myNetModelJavaLangObjectNull = (myNetModel) != (null);
            if (myNetModelJavaLangObjectNull) {


                myNetModel.setSmsPack(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back pattern, for the validity view and setValidityPack.
     */
    private android.databinding.InverseBindingListener validityPackTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myNetModel.validityPack
            //         is myNetModel.setValidityPack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(validityPackText);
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


    /**
     * mapBindings walks the root view and fills a 36-slot array, indices 0 to 35, so that the
     * highest slot, 35, fits.
     */
    public MyNetSummeryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 1 passed to super is the count of observed objects. That one object is the model,
     * registered under local field id 0 in setMyNetModel and dispatched under case 0 in
     * onFieldChange. Each slot is cast to the type the base constructor expects at that parameter
     * position.
     */
    private MyNetSummeryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[15]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[28]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[27]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[13]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[35]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[34]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[21]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[18]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[19]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[12]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[24]
            );
        // Slots 0 to 4 are kept here rather than in the base class. Each one's tag is cleared once
        // the view has been captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.internetPackText = (com.torriren.robimynet.view.custom.CustomTextView) bindings[1];
        this.internetPackText.setTag(null);
        this.talkTimePackText = (com.torriren.robimynet.view.custom.CustomTextView) bindings[2];
        this.talkTimePackText.setTag(null);
        this.smsPackText = (com.torriren.robimynet.view.custom.CustomTextView) bindings[3];
        this.smsPackText.setTag(null);
        this.validityPackText = (com.torriren.robimynet.view.custom.CustomTextView) bindings[4];
        this.validityPackText.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Queues the first bind as a full refresh, which fills all four texts and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10 instead of ORing it in. 0x10 is part of every mask
                // tested in executeBindings (0x1f, 0x19, 0x15, 0x11, 0x13), so all four texts are
                // reread and the watchers are reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This binding has no child bindings whose pending state
            // must also be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.myNetModel is accepted; any other id returns false, so the caller knows the
        // value was not used. A value of the wrong type fails at the cast.
        if (BR.myNetModel == variableId) {
            setMyNetModel((com.torriren.robimynet.model.basic.MyNetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyNetModel(@Nullable com.torriren.robimynet.model.basic.MyNetModel MyNetModel) {
        // Moves the change listener from the previous model to this one, so the new model's
        // property notifications reach onFieldChange. With null, nothing stays registered.
        updateRegistration(0, MyNetModel);
        this.mMyNetModel = MyNetModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so all four texts are refreshed. For example, flags
            // 0x1 alone rewrites all four views, but 0x1 & 0x10 is 0, so the watchers are not
            // added again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myNetModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyNetModel((com.torriren.robimynet.model.basic.MyNetModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its own dirty bit, so only the matching view is rewritten:
     * internetPack sets 0x2, talkTimePack 0x4, smsPack 0x8, and _all (whole object) 0x1. Other ids
     * return false and change nothing.
     */
    private boolean onChangeMyNetModel(com.torriren.robimynet.model.basic.MyNetModel MyNetModel, int fieldId) {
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
        // The bits are copied and zeroed in one locked step. A change that arrives while the views
        // are being written then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myNetModelSmsPack = null;
        java.lang.String myNetModelTalkTimePack = null;
        com.torriren.robimynet.model.basic.MyNetModel myNetModel = mMyNetModel;
        java.lang.String myNetModelValidityPack = null;
        java.lang.String myNetModelInternetPack = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the SMS property bit 0x8 together with the model bit 0x1 and the
            // full-refresh bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the string stays null and the view is given null text.
                    if (myNetModel != null) {
                        // read myNetModel.smsPack
                        myNetModelSmsPack = myNetModel.getSmsPack();
                    }
            }
            // 0x15 is the talk time property bit 0x4 together with 0x1 and 0x10.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (myNetModel != null) {
                        // read myNetModel.talkTimePack
                        myNetModelTalkTimePack = myNetModel.getTalkTimePack();
                    }
            }
            // 0x11 has no property bit of its own, because onChangeMyNetModel maps no id to the
            // validity pack. Validity is reread only when the model is replaced or fully
            // refreshed.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (myNetModel != null) {
                        // read myNetModel.validityPack
                        myNetModelValidityPack = myNetModel.getValidityPack();
                    }
            }
            // 0x13 is the internet property bit 0x2 together with 0x1 and 0x10.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (myNetModel != null) {
                        // read myNetModel.internetPack
                        myNetModelInternetPack = myNetModel.getInternetPack();
                    }
            }
        }
        // For example, an internetPack notification leaves flags at 0x2. 0x2 & 0x13 is nonzero, so
        // this view is rewritten, while 0x2 masked with 0x15, 0x19 and 0x11 gives 0, so the other
        // three views are left alone.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.internetPackText, myNetModelInternetPack);
        }
        // Watchers are attached only on a full refresh. Passing null for the before, on and after
        // callbacks leaves only the inverse listener, which pushes edits back into the model.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.internetPackText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, internetPackTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.talkTimePackText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, talkTimePackTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsPackText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsPackTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validityPackText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validityPackTextAttrChanged);
        }
        // Talk time text is rewritten under the same 0x15 mask that guarded its read.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimePackText, myNetModelTalkTimePack);
        }
        // SMS text is rewritten under the 0x19 mask that guarded its read.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsPackText, myNetModelSmsPack);
        }
        // Validity text is rewritten only on a model swap or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.validityPackText, myNetModelValidityPack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myNetModel
        flag 1 (0x2L): myNetModel.internetPack
        flag 2 (0x4L): myNetModel.talkTimePack
        flag 3 (0x8L): myNetModel.smsPack
        flag 4 (0x10L): null
    flag mapping end*/
}
