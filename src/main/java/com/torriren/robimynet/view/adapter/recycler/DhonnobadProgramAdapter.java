/*
 * Lists program entries showing title, partner and address, with an extra bottom area only under
 * the last entry. The class is abstract: a subclass supplies setOnItemClickListener, which each
 * row's tap calls with that row's position. Click handling therefore lives in the code that
 * creates the adapter.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.DhonnobadModel;
import com.torriren.robimynet.view.custom.CustomTextView;

import java.util.ArrayList;

public abstract class DhonnobadProgramAdapter extends RecyclerView.Adapter<DhonnobadProgramAdapter.DhonnobadProgramViewHolder> {
    private Context context;
    private ArrayList<DhonnobadModel> dhonnobadModel;
    public DhonnobadProgramAdapter(Context context, ArrayList<DhonnobadModel> dhonnobadModel) {
        this.context = context;
        this.dhonnobadModel=dhonnobadModel;
    }

    @Override
    public DhonnobadProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the row's root are ignored.
        View view= LayoutInflater.from(context).inflate(R.layout.dhonnobad_program_adapter,null,false);
        return new DhonnobadProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DhonnobadProgramViewHolder holder, final int position) {
        // A missing field shows as empty text.
        try {
            holder.title.setText(dhonnobadModel.get(position).getTitle());
            holder.shopName.setText(dhonnobadModel.get(position).getPartner());
            holder.shopAddress.setText(dhonnobadModel.get(position).getAddress());
        } catch ( Exception e) {
        }
        // The else branch hides the area again, because a recycled holder that last showed the
        // final row would still have it visible. With 5 entries, only position 4 shows it.
        if(position==dhonnobadModel.size()-1){
            holder.bottomArea.setVisibility(View.VISIBLE);
        }else{
            holder.bottomArea.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time and passed as is.
                setOnItemClickListener(position);
            }
        });
    }

    /**
     * Despite its name, this is the tap callback itself, called with the tapped row's position.
     */
    public abstract void setOnItemClickListener(int position);
    @Override
    public int getItemCount() {
        return dhonnobadModel.size();
    }

    public class DhonnobadProgramViewHolder extends RecyclerView.ViewHolder {
        private View bottomArea;
        private CustomTextView shopName,title,shopAddress;

        public DhonnobadProgramViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private void initialize(View itemView) {
            bottomArea=itemView.findViewById(R.id.bottomArea);
            shopName= itemView.findViewById(R.id.shopName);
            title= itemView.findViewById(R.id.title);
            shopAddress= itemView.findViewById(R.id.shopAddress);
        }
    }
}
