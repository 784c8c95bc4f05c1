/*
 * Shows plan choices as rows styled by each model's selectedType: 1 selected, 2 unselected, 3
 * inactive. The background and text colour resource ids for each style come from the constructor.
 * A tap on an active row moves the selection from the row at prePos to the tapped row by changing
 * both models, rebinding both rows and calling the listener. A tap on an inactive row only
 * vibrates. The model list holds the styling state, and prePos is the only selection state kept in
 * the adapter.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.AdapterChooseMyplanLayoutBinding;
import com.torriren.robimynet.model.response.ChooseMyPlanModel;
import com.torriren.robimynet.model.utility.ShareInfo;

import java.util.ArrayList;

public class ChooseMyPlanAdapter extends RecyclerView.Adapter<ChooseMyPlanAdapter.ChooseMyPlanViewHolder> {
    private Context context;
    /**
     * Receives the adapter and the newly selected position after each change of selection. It must
     * not be null, since the click handler calls it without a check.
     */
    public interface onItemSelectedListener{
        void getItem(ChooseMyPlanAdapter choseMyPlanAdapter,int position);
    }
    private onItemSelectedListener selectedListener;
    private ArrayList<ChooseMyPlanModel> chooseMyPlanModel;
    /**
     * Backgrounds are drawable resource ids. Text colours are colour resource ids, resolved in
     * onBindViewHolder through getResources().getColor.
     */
    private int selectedBackground,unSelectedBackground,inactiveBackground,selectedTextColor,unSelectedTextColor,inactiveTextColor;
    public ChooseMyPlanAdapter(Context context, ArrayList<ChooseMyPlanModel> chooseMyPlanModel, int selectedBackground, int unSelectedBackground, int inactiveBackground, int selectedTextColor, int unSelectedTextColor, int inactiveTextColor, onItemSelectedListener selectedListener) {
        this.context = context;
        this.chooseMyPlanModel=chooseMyPlanModel;
        this.selectedBackground = selectedBackground;
        this.unSelectedBackground = unSelectedBackground;
        this.inactiveBackground = inactiveBackground;
        this.selectedTextColor=selectedTextColor;
        this.unSelectedTextColor=unSelectedTextColor;
        this.inactiveTextColor=inactiveTextColor;
        this.selectedListener=selectedListener;
    }

    @NonNull
    @Override
    public ChooseMyPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are ignored.
        AdapterChooseMyplanLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_choose_myplan_layout,null,false);
        return new ChooseMyPlanViewHolder(binding);
    }

    /**
     * Index of the row currently treated as selected. It starts at 0, so item 0 should be the
     * selected one when the adapter is created.
     */
    public int prePos=0;
    @Override
    public void onBindViewHolder(@NonNull final ChooseMyPlanViewHolder holder, final int position) {
        holder.binding.title.setText(chooseMyPlanModel.get(position).getTitle());
        // An empty or null subtitle hides the view. Otherwise it is made visible again, which
        // matters when a recycled row had it hidden.
        if(TextUtils.isEmpty(chooseMyPlanModel.get(position).getSubTitle())){
            holder.binding.subTitle.setVisibility(View.GONE);
        }else{
            holder.binding.subTitle.setVisibility(View.VISIBLE);
            holder.binding.subTitle.setText(chooseMyPlanModel.get(position).getSubTitle());
        }
        // A type outside 1 to 3 sets no style, so the row keeps whatever its recycled holder last
        // showed.
        if(chooseMyPlanModel.get(position).getSelectedType()==1){
            holder.binding.itemLayout.setBackgroundResource(selectedBackground);
            holder.binding.title.setTextColor(context.getResources().getColor(selectedTextColor));
            holder.binding.subTitle.setTextColor(context.getResources().getColor(selectedTextColor));

        }else if(chooseMyPlanModel.get(position).getSelectedType()==2){
            holder.binding.itemLayout.setBackgroundResource(unSelectedBackground);
            holder.binding.title.setTextColor(context.getResources().getColor(unSelectedTextColor));
            holder.binding.subTitle.setTextColor(context.getResources().getColor(unSelectedTextColor));

        }else if(chooseMyPlanModel.get(position).getSelectedType()==3){
            holder.binding.itemLayout.setBackgroundResource(inactiveBackground);
            holder.binding.title.setTextColor(context.getResources().getColor(inactiveTextColor));
            holder.binding.subTitle.setTextColor(context.getResources().getColor(inactiveTextColor));
        }


        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chooseMyPlanModel.get(position).getSelectedType()==3){
                    ShareInfo.makeVibrationAlert(context);
                }else {
                    // Tapping the row that is already selected does nothing. Example: with prePos
                    // 0 and a tap on row 2, row 0 becomes type 2, row 2 becomes type 1, both rows
                    // rebind, prePos becomes 2 and the listener gets position 2.
                    if(prePos!=position) {
                        chooseMyPlanModel.get(prePos).setSelectedType(2);
                        chooseMyPlanModel.get(position).setSelectedType(1);
                        notifyItemChanged(prePos);
                        notifyItemChanged(position);
                        prePos=position;
                        selectedListener.getItem(ChooseMyPlanAdapter.this,position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseMyPlanModel.size();
    }

    public class ChooseMyPlanViewHolder extends RecyclerView.ViewHolder {
        AdapterChooseMyplanLayoutBinding binding;
        public ChooseMyPlanViewHolder(AdapterChooseMyplanLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
