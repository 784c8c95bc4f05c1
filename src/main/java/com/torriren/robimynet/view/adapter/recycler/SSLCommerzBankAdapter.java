package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.sslcommerz.AllBankList;

import java.util.List;

/**
 * Grid of the gateway's payment options, each with its name and logo. Tapping one selects it and
 * keeps its gateway key in bankName.
 */
public class SSLCommerzBankAdapter extends RecyclerView.Adapter<SSLCommerzBankAdapter.BankViewHolder> {

    private Context context;
    private List<AllBankList> bankList;
    /**
     * Screen size in pixels: an item is an eighth of the height tall and its logo a square of an
     * eighth of the width.
     */
    private int width, height;
    /**
     * -1 matches no position, so every item draws unselected until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * Gateway key of the selected option; null until one is tapped.
     */
    public String bankName;

    public SSLCommerzBankAdapter(Context context, List<AllBankList> bankList, int width, int height) {
        this.context = context;
        this.bankList = bankList;
        this.width = width;
        this.height = height;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ssl_commerz_bank_adapter, parent, false);
        // Sizes come from the screen, not the parent. For example, a 1080 by 1920 screen gives 240
        // px rows and 135 px square logos.
        view.getLayoutParams().height = height / 8;
        view.findViewById(R.id.bankLogo).getLayoutParams().width = width / 8;
        view.findViewById(R.id.bankLogo).getLayoutParams().height = width / 8;
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BankViewHolder holder, int position) {
        final AllBankList bank = bankList.get(position);
        holder.bankTitle.setText(bank.getName());
        Picasso.with(context).load(bank.getLogo()).into(holder.bankLogo);
        // The selected option is drawn like a selected plan option, the others like unselected ones.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.choose_myplan_item_background);
            holder.bankTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.choose_my_plan_inactive_background);
            holder.bankTitle.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the position given at bind can be stale after items
                // move.
                selectedPosition = holder.getAdapterPosition();
                // Kept together with the position, so bankName always belongs to the highlighted
                // item.
                bankName = bank.getGw();
                // Rebinds every row so the previously selected one goes back to the unselected
                // look.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        ImageView bankLogo;
        TextView bankTitle;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankLogo = itemView.findViewById(R.id.bankLogo);
            bankTitle = itemView.findViewById(R.id.bankTitle);
        }
    }
}
