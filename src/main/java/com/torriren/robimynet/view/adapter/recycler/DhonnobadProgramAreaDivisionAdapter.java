/*
 * Lists plain strings, each with a divider below it except the last. The abstract
 * setOnItemClickListener is supplied by a subclass. It receives the tapped position, the type
 * string given to the constructor and the tapped string, so one subclass can tell which list a tap
 * came from.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

import java.util.ArrayList;

public abstract class DhonnobadProgramAreaDivisionAdapter extends RecyclerView.Adapter<DhonnobadProgramAreaDivisionAdapter.DhonnobadProgramViewHolder> {
    private Context context;
    private ArrayList<String> dhonnobadModel;
    /**
     * Passed unchanged to every click callback and not read anywhere else.
     */
    private String type;
    public DhonnobadProgramAreaDivisionAdapter(Context context, ArrayList<String> dhonnobadModel, String type) {
        this.context = context;
        this.dhonnobadModel=dhonnobadModel;
        this.type=type;
    }

    @Override
    public DhonnobadProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.dhonnobad_area_division_adapter,null,false);
        return new DhonnobadProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DhonnobadProgramViewHolder holder, final int position) {
        // The text and the divider share one try block. If setting the text throws, the divider
        // keeps the visibility from the holder's previous bind.
        try {
            holder.dhonnobadProgramText.setText(dhonnobadModel.get(position).toString());
            // With 3 strings, positions 0 and 1 show the divider and position 2 hides it.
            if(position==(dhonnobadModel.size()-1)){
                holder.bottomDivider.setVisibility(View.GONE);
            }else{
                holder.bottomDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The string is read from the list at tap time, using the position captured when
                // the row was bound.
                setOnItemClickListener(position,type,dhonnobadModel.get(position));
            }
        });
    }


    /**
     * The tap callback, not a setter despite its name. locationValue is the tapped row's string.
     */
    public abstract void setOnItemClickListener(int position,String type,String locationValue);

    @Override
    public int getItemCount() {
        return dhonnobadModel.size();
    }

    public class DhonnobadProgramViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView dhonnobadProgramText;
        private View bottomDivider;

        public DhonnobadProgramViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(View itemView) {
            dhonnobadProgramText= itemView.findViewById(R.id.dhonnobadProgramText);
            bottomDivider=itemView.findViewById(R.id.bottomDivider);

        }
    }
}
