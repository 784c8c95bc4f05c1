/*
 * Shows stored notifications in a RecyclerView, parsing each NotificationTable entry's JSON string
 * with Gson into a NotificationModel to fill a row's title, description and optional validity
 * line. Rows whose isShown flag is false get a highlight colour and the others get white. A tap
 * parses the same JSON again and passes the result to itemClickListener, which concrete subclasses
 * implement to decide what a tap does. The list given to the constructor is kept by reference and
 * read on every bind and every click.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.view.custom.CustomTextView;
import com.torriren.robimynet.viewmodel.db.NotificationTable;

import java.util.ArrayList;

public abstract class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private Context context;
    private ArrayList<NotificationTable> notificationTable;
    /**
     * Written by onBindViewHolder from the row's JSON and read straight after to fill that row's
     * views.
     */
    NotificationModel model;

    public NotificationAdapter(Context context, ArrayList<NotificationTable> notificationTable) {
        this.context = context;
        this.notificationTable = notificationTable;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_adapter_layout,
                null, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, final int position) {

        try {
            // The listener keeps the bind-time position and parses the JSON when tapped, rather
            // than reading the model field, because later binds overwrite that field.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    itemClickListener(gson.fromJson(notificationTable.get(position).getJsonValue(), NotificationModel.class));
                }
            });

            if (notificationTable.get(position).getJsonValue() != null) {
                Gson gson = new Gson();
                model = gson.fromJson(notificationTable.get(position).getJsonValue(), NotificationModel.class);
            }

            holder.notificationTitle.setText(model.getTitle());
            holder.notificationDesc.setText(model.getDesc());

            // The validity line reads as the valid_till text, " : " and the value; a null or empty
            // validity sets GONE so the line takes no space in the row.
            if (model.getValidity() != null && !model.getValidity().isEmpty()) {
                holder.notificationValidity.setText(context.getString(R.string.valid_till) + " : " + model.getValidity().toString());
                holder.notificationValidity.setVisibility(View.VISIBLE);
            } else {
                holder.notificationValidity.setVisibility(View.GONE);
            }

            // A row not yet shown is tinted colorNotificationShown. Shown rows are set back to
            // white explicitly because recycled holders may still carry the tint.
            if (!notificationTable.get(position).isShown())
                holder.notificationBackground.setBackgroundColor(context.getResources().getColor(R.color.colorNotificationShown));
            else
                holder.notificationBackground.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return notificationTable != null ? notificationTable.size() : 0;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        CustomTextView notificationTitle, notificationDesc, notificationValidity;
        LinearLayout notificationBackground;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            notificationTitle = itemView.findViewById(R.id.notificationTitle);
            notificationDesc = itemView.findViewById(R.id.notificationDescription);
            notificationValidity = itemView.findViewById(R.id.notificationValidity);
            notificationBackground = itemView.findViewById(R.id.notificationBackground);
        }
    }

    /**
     * Receives a freshly parsed model each time a row is tapped.
     */
    public abstract void itemClickListener(NotificationModel notification);

}
