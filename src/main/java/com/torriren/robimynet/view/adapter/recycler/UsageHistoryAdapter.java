/*
 * Lists balance recharges. Each BasicUsageModel row shows a fixed balance_recharge title, its
 * amount with "BDT" added and the date part of its purchase date, reusing the transaction history
 * row layout. The adapter owns its own list, which starts empty. addAll replaces the contents and
 * removeAll clears them, and each then calls notifyDataSetChanged so the RecyclerView redraws
 * every row.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicUsageModel;
import com.torriren.robimynet.view.custom.CustomTextView;

import java.util.ArrayList;

public class UsageHistoryAdapter extends RecyclerView.Adapter<UsageHistoryAdapter.TransactionViewHolder> {

    private Context context;
    private ArrayList<BasicUsageModel> basicUsageModel;

    public UsageHistoryAdapter(Context context) {
        this.context = context;
        this.basicUsageModel = new ArrayList<>();
    }

    /**
     * The caller's elements are copied into the internal list, so later changes to the caller's
     * list do not reach the adapter until addAll is called again.
     */
    public void addAll(ArrayList<BasicUsageModel> basicUsageModel) {
        try {
            // Removing the list's own elements from itself empties it before the new rows are
            // added.
            this.basicUsageModel.removeAll(this.basicUsageModel);
            this.basicUsageModel.addAll(basicUsageModel);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void removeAll() {
        try {
            this.basicUsageModel.removeAll(this.basicUsageModel);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transaction_history_adapter,
                null, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        try{
            holder.topTitle.setText(context.getString(R.string.balance_recharge));

            // Amount 50 shows "50 BDT", and the date keeps only the text before the first space of
            // the purchase date.
            holder.amount.setText(basicUsageModel.get(position).getAmount() + " BDT");
            holder.date.setText(basicUsageModel.get(position).getPurchaseDate().split(" ")[0]);

            // The last row hides its divider. Every other row sets it visible again, since holders
            // are recycled.
            if (position == (basicUsageModel.size() - 1))
                holder.bottomDivider.setVisibility(View.GONE);
            else
                holder.bottomDivider.setVisibility(View.VISIBLE);
        } catch (Exception e){
        }

    }

    @Override
    public int getItemCount() {
        return basicUsageModel.size();
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        private CustomTextView topTitle, date, amount;
        private View bottomDivider;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }

        /**
         * Looks up the title, date, amount and divider once per inflated view, and binds reuse
         * them.
         */
        private void initialize(View itemView){
            topTitle = itemView.findViewById(R.id.topTitle);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
        }
    }
}
