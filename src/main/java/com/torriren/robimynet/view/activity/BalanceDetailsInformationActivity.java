/*
 * Displays the signed-in user's balance details inside the shared BaseAuthActivity frame and
 * offers a button to the recharge screen. Every value is read from the balance of the stored user
 * information and formatted as text. Prepaid users see a validity date, and the credit limit and
 * outstanding rows are hidden. Other users see the date titled as the next bill date, along with
 * those two rows.
 */
package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.BalanceDetailsLayoutBinding;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;

public class BalanceDetailsInformationActivity extends BaseAuthActivity implements View.OnClickListener {
    BalanceDetailsLayoutBinding balanceDetailsLayoutBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent because BaseAuthActivity.onPostCreate takes its
        // root through getRootView and adds it to mainContent. It must exist by then, and
        // onPostCreate runs after onCreate.
        balanceDetailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.balance_details_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return (balanceDetailsLayoutBinding.getRoot());
    }

    @Override
    protected void viewRelatedTask() {
        // If there is no stored user information, onBackPressed is called instead. In the base
        // class that closes an open drawer first and otherwise leaves the screen.
        if(UserInformation.getInstance().getUserInformation(this)!=null) {
            balanceDetailsLayoutBinding.balanceAmount.setText(ShareInfo.getInstance().getPriceFormat(String.valueOf(UserInformation.getInstance().getUserInformation(this).getBalance().getAmount())));
            // Splitting on a space keeps only the first token. For a value "A B" only "A" is
            // shown, and a value with no space is shown whole. The last recharge date uses the
            // same rule.
            balanceDetailsLayoutBinding.balanceValidity.setText("" + UserInformation.getInstance().getUserInformation(this).getBalance().getValidity().split(" ")[0]);
            balanceDetailsLayoutBinding.lastRechargeAmount.setText(ShareInfo.getInstance().getPriceFormat(String.valueOf(UserInformation.getInstance().getUserInformation(this).getBalance().getLastRechargeAmount())));
            balanceDetailsLayoutBinding.lastRechargeDate.setText("" + UserInformation.getInstance().getUserInformation(this).getBalance().getLastRechargeDate().split(" ")[0]);
            balanceDetailsLayoutBinding.creditLimit.setText(UserInformation.getInstance().getUserInformation(this).getBalance().getTotalCreditLimit().toString());
            balanceDetailsLayoutBinding.totalOutstanding.setText(UserInformation.getInstance().getUserInformation(this).getBalance().getTotalOutstandingAmt().toString());
            // For prepaid users the date is titled as validity and the credit-limit and
            // outstanding rows are set to GONE. Otherwise the date is titled as the next bill date
            // and the rows stay as laid out.
            if(UserInformation.getInstance().isPrepaid(this)) {
                balanceDetailsLayoutBinding.balanceValidityTitle.setText(getString(R.string.validity));
                balanceDetailsLayoutBinding.creditLimitLayout.setVisibility(View.GONE);
                balanceDetailsLayoutBinding.totalOutstandingLayout.setVisibility(View.GONE);
            } else {
                balanceDetailsLayoutBinding.balanceValidityTitle.setText(getString(R.string.next_bill_date));
            }
            balanceDetailsLayoutBinding.rechargeBalance.setOnClickListener(this);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if(v==balanceDetailsLayoutBinding.rechargeBalance) {
            startActivity(new Intent(this, RechargeBalanceActivity.class));
        }
    }
}
