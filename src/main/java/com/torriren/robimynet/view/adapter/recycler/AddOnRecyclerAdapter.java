/*
 * Binds add-on items into a list of images that the user can toggle on and off. Each tap flips the
 * selected flag on the model itself, shows or hides the row's select icon, and then reports the
 * item to the registered ClickListener. The model list, not the adapter, therefore holds the
 * selection.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.CustomAddOnRecyclerBinding;
import com.torriren.robimynet.model.response.AddOnModel;

import java.util.List;

public class AddOnRecyclerAdapter extends RecyclerView.Adapter<AddOnRecyclerAdapter.ViewHolder> {
    private List<AddOnModel.Addon> mAddons;
    private LayoutInflater inflater;
    private ClickListener clickListener;
    private Context mContext;


    private boolean isSelected = false;

    public AddOnRecyclerAdapter(Context context, List<AddOnModel.Addon> list) {
        inflater = LayoutInflater.from(context);
        this.mAddons = list;
        mContext = context;
    }

    @NonNull
    @Override
    public AddOnRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomAddOnRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_add_on_recycler, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AddOnModel.Addon datum = mAddons.get(position);

        // Only the image is bound here. The select icon is not set from datum.isSelected(), so its
        // visibility comes from the layout and from later taps.
        Picasso.with(inflater.getContext()).load(datum.getAddonImage()).into(holder.binding.addOnImage);


        holder.binding.addOnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a listener is set through setClickListener, a tap changes neither the flag
                // nor the icon.
                if (clickListener != null) {
                    if (!datum.isSelected()) {
                        datum.setSelected(true);
                        holder.binding.selectIcon.setVisibility(View.VISIBLE);
                    } else {
                        datum.setSelected(false);
                        holder.binding.selectIcon.setVisibility(View.GONE);
                    }

                    // Called after the flag changes, so datum.isSelected() already gives the new
                    // state. For example, a first tap on an unselected item reports true.
                    clickListener.itemClicked(view, position, datum);
                }
            }
        });
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }




    @Override
    public int getItemCount() {
        return mAddons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one row's holder for
        // another position, and a holder's icon state stays with its item.
        return position;
    }

    /**
     * Implemented by the code that hosts the list, to learn about each toggle after it happens.
     */
    public interface ClickListener {
        void itemClicked(View view, int position, AddOnModel.Addon datum);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomAddOnRecyclerBinding binding;

        public ViewHolder(CustomAddOnRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
