/*
 * Lists offer bundles as cards showing price, currency, validity and a button that opens
 * OfferDetailsActivity for that offer. Binding first fills the card from the data model and the
 * money price, then switches it to a point price when the offer is a point pack. The adapter only
 * reads basicOfferModel and never changes it.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.InternetPackDetailsBinding;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.activity.OfferDetailsActivity;

import java.util.ArrayList;

public class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.InternetPackViewHolder>  {

    Context context;
    ArrayList<BasicOfferModel> basicOfferModel;
    /**
     * Set only by the three-argument constructor and false otherwise.
     */
    boolean isMyOffer=false;

    public BundleAdapter(Context context, ArrayList<BasicOfferModel> basicOfferModel) {
        this.context = context;
        this.basicOfferModel=basicOfferModel;
    }
    public BundleAdapter(Context context, ArrayList<BasicOfferModel> basicOfferModel,boolean isMyOffer) {
        this.context = context;
        this.basicOfferModel=basicOfferModel;
        this.isMyOffer=isMyOffer;

    }
    @Override
    public InternetPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.internet_packs_adapter,parent,false);
        return new InternetPackViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(InternetPackViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on the card as it leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(final InternetPackViewHolder holder, final int position) {
        // Hands the offer to the layout's data binding. Price and validity text are also set
        // directly below.
        holder.binding.setDataModel(basicOfferModel.get(position));
        // The money price is the default. The point-pack branch below replaces it with the point
        // price.
        holder.binding.price.setText(basicOfferModel.get(position).getPriceIncluding());
        // Built as the localized label, a space, then the value. A label L with validity "7 days"
        // gives "L 7 days".
        holder.binding.validityDate.setText(context.getString(R.string.validity)+" "+basicOfferModel.get(position).getValidity());

        holder.binding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole offer travels under the "offerModel" key, so OfferDetailsActivity must
                // read that key. putExtra with an object needs BasicOfferModel to be Serializable
                // or Parcelable.
                Intent i=new Intent(context, OfferDetailsActivity.class);
                i.putExtra("offerModel",basicOfferModel.get(position));
                context.startActivity(i);
            }
        });
        // A point pack needs getIsPointPack to be exactly "1"; null or any other value shows the
        // money price, currency and tax text.
        if(basicOfferModel.get(position).getIsPointPack()!=null&&basicOfferModel.get(position).getIsPointPack().equals("1")){
            holder.binding.bottomTaxesText.setVisibility(View.GONE);
            holder.binding.currency.setText(context.getString(R.string.points));
            holder.binding.price.setText(basicOfferModel.get(position).getPointPrice());
        }else{
            // Restored because a recycled view may still have the point-pack look.
            holder.binding.bottomTaxesText.setVisibility(View.VISIBLE);
            holder.binding.currency.setText(context.getString(R.string.currency));
        }
    }

    @Override
    public int getItemCount() {
        return basicOfferModel.size();
    }

    /**
     * Binds to the view inflated in onCreateViewHolder, so internet_packs_adapter must be a
     * data-binding layout matching InternetPackDetailsBinding.
     */
    public class InternetPackViewHolder extends RecyclerView.ViewHolder {
         InternetPackDetailsBinding binding;
        public InternetPackViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
