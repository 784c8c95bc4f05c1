/*
 * Renders the dataHistory list of one TransactionHistoryModel in two modes, chosen by the type
 * string given to the constructor. With "transaction", each row shows the purchase date and the
 * total, with a unit picked from the entry's own type. With any other type, a row shows the expiry
 * date and, for "min", "sms" or "data", the amount left (total minus used), and the row greys out
 * when nothing is left. Every row gets its title, and the divider is hidden under the last row.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.TransactionHistoryModel;
import com.torriren.robimynet.view.custom.CustomTextView;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHistoryViewHolder> {

    private Context context;
    private TransactionHistoryModel model;
    private String type;

    public TransactionHistoryAdapter(Context context, TransactionHistoryModel model, String transactionType) {
        this.context = context;
        this.model = model;
        this.type = transactionType;
    }

    @Override
    public TransactionHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transaction_history_adapter,
                null, false);
        return new TransactionHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionHistoryViewHolder holder, int position) {
        try {
            holder.topTitle.setText(model.getDataHistory().get(position).getTitle().toString());

            // The constructor's type, not the entry's own type, picks the mode for the whole list.
            if (type.equals("transaction")) {

                // split(" ")[0] keeps only the text before the first space, dropping any time
                // part. A value with no space is shown whole.
                holder.date.setText(context.getString(R.string.purchase_date) + " : " + model.getDataHistory().get(position).getPurchaseDate().split(" ")[0]);

                // In this mode each entry's own type picks the unit. "min", "data" and "sms"
                // append a localised unit, "transaction" shows the bare total, and any other type
                // appends the type text itself: total 5 with type "x" shows "5 x".
                if (model.getDataHistory().get(position).getType().equals("min")) {
                    holder.amount.setText(model.getDataHistory().get(position).getTotal() + " " + context.getString(R.string.mins));
                } else if (model.getDataHistory().get(position).getType().equals("data")) {
                    holder.amount.setText(model.getDataHistory().get(position).getTotal() + " " + context.getString(R.string.mb));
                } else if (model.getDataHistory().get(position).getType().equals("sms")) {
                    holder.amount.setText(model.getDataHistory().get(position).getTotal() + " " + context.getString(R.string.sms));
                } else if (model.getDataHistory().get(position).getType().equals("transaction")) {
                    holder.amount.setText(model.getDataHistory().get(position).getTotal());
                } else {
                    holder.amount.setText(model.getDataHistory().get(position).getTotal() + " " + model.getDataHistory().get(position).getType());
                }

            } else {
                // Outside transaction mode the expiry date is shown whole after the valid_till
                // label, and total and used must both parse as integers.
                holder.date.setText(context.getString(R.string.valid_till) + " : " + model.getDataHistory().get(position).getExpireDate().toString());

                // The amount left is total minus used: total 100 and used 30 show "70" followed by
                // the mins unit, with the status text "remaining".
                if (type.equals("min")) {
                    holder.amount.setText((Integer.parseInt(model.getDataHistory().get(position).getTotal()) - Integer.parseInt(model.getDataHistory().get(position).getUsed())) + " " + context.getString(R.string.mins));
                    holder.remainingStatus.setText("remaining");
                } else if (type.equals("sms")) {
                    holder.amount.setText((Integer.parseInt(model.getDataHistory().get(position).getTotal()) - Integer.parseInt(model.getDataHistory().get(position).getUsed())) + " " + context.getString(R.string.sms));
                    holder.remainingStatus.setText("remaining");
                } else if (type.equals("data")) {
                    holder.amount.setText((Integer.parseInt(model.getDataHistory().get(position).getTotal()) - Integer.parseInt(model.getDataHistory().get(position).getUsed())) + " " + context.getString(R.string.mb));
                    holder.remainingStatus.setText("remaining");
                }

                // The remainder is worked out for every non-transaction type. Zero greys all four
                // texts with colorBlackSuperLight. The else branch restores the normal colours,
                // which is needed because a recycled holder may still carry the grey from an
                // earlier row.
                int remaining = Integer.parseInt(model.getDataHistory().get(position).getTotal()) - Integer.parseInt(model.getDataHistory().get(position).getUsed());
                if (remaining == 0) {
                    holder.topTitle.setTextColor(context.getResources().getColor(R.color.colorBlackSuperLight));
                    holder.date.setTextColor(context.getResources().getColor(R.color.colorBlackSuperLight));
                    holder.amount.setTextColor(context.getResources().getColor(R.color.colorBlackSuperLight));
                    holder.remainingStatus.setTextColor(context.getResources().getColor(R.color.colorBlackSuperLight));
                } else {
                    holder.topTitle.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    holder.date.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
                    holder.amount.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    holder.remainingStatus.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
                }
            }

            // The last row hides its divider so the list has no trailing line. Other rows set
            // VISIBLE explicitly because their holder may have been recycled from the last
            // position.
            if (position == model.getDataHistory().size() - 1) {
                holder.bottomDivider.setVisibility(View.GONE);
            } else {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows the model's dataHistory list directly, so the model and its list
        // must exist before the RecyclerView asks for it.
        return model.getDataHistory().size();
    }

    /**
     * Looks up the row's four texts and its divider once per inflated view, so each bind reuses
     * them.
     */
    public class TransactionHistoryViewHolder extends RecyclerView.ViewHolder {

        CustomTextView topTitle, date, amount, remainingStatus;
        View bottomDivider;

        public TransactionHistoryViewHolder(View itemView) {
            super(itemView);

            topTitle = itemView.findViewById(R.id.topTitle);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
            remainingStatus = itemView.findViewById(R.id.remainingStatus);

        }
    }
}
