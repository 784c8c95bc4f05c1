/*
 * Shows VAS images loaded with Picasso into data-bound rows, each a square sized to half the width
 * passed to the constructor. Every bind fades the row in over 500 ms and puts a click listener on
 * the image that hands the bound position to the subclass's getClickListener. Each holder's size
 * and margins are set later by a posted Runnable, which uses the holder's layout position to
 * choose which side gets the 2 dp gap.
 */
package com.torriren.robimynet.view.adapter.recycler;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.WatchAndPlayAdapterBinding;
import com.torriren.robimynet.model.basic.VASModel;
import com.torriren.robimynet.model.utility.ShareInfo;

import java.util.ArrayList;

public abstract class VASAdapter extends RecyclerView.Adapter<VASAdapter.WatchAndPlayViewHolder> {

    private Context context;
    private ArrayList<VASModel> watchAndPlayModel;
    /**
     * Each image becomes a square with width / 2 on both sides; with integer division a width of
     * 1081 gives 540 by 540.
     */
    private int width;

    public VASAdapter(Context context, ArrayList<VASModel> watchAndPlayModel, int width) {
        this.context = context;
        this.watchAndPlayModel = watchAndPlayModel;
        this.width = width;
    }

    public void setFadeAnimation(View view) {
        // Alpha goes from fully transparent to opaque, and the fade runs on every bind, including
        // rebinds of rows scrolled back into view.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    @Override
    public WatchAndPlayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WatchAndPlayViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.watch_and_play_adapter, null, false));
    }

    @Override
    public void onBindViewHolder(WatchAndPlayViewHolder holder, final int position) {

        try {
            setFadeAnimation(holder.itemView);

            // getImageId goes straight to Picasso's load for the row's image view.
            Picasso.with(context).load(watchAndPlayModel.get(position).getImageId()).into(
                    holder.watchAndPlayAdapterBinding.imageForWatchAndPlay);
        } catch (Exception e) {
        }

        // The listener is set outside the try, so it is attached even if the fade or the image
        // load throws.
        holder.watchAndPlayAdapterBinding.imageForWatchAndPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the holder's current position.
                getClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return watchAndPlayModel.size();
    }

    public abstract void getClickListener(int position);

    public class WatchAndPlayViewHolder extends RecyclerView.ViewHolder {

        WatchAndPlayAdapterBinding watchAndPlayAdapterBinding;

        public WatchAndPlayViewHolder(WatchAndPlayAdapterBinding watchAndPlayAdapterBinding) {
            super(watchAndPlayAdapterBinding.getRoot());
            this.watchAndPlayAdapterBinding = watchAndPlayAdapterBinding;

            // The sizing is posted to run later on the UI thread, once per holder rather than on
            // each rebind, so the holder keeps the margins chosen for the position it had at that
            // time.
            watchAndPlayAdapterBinding.imageForWatchAndPlay.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 2, width / 2);
                    // Even layout positions get a 2 dp right margin and odd ones a 2 dp left
                    // margin, with 2 dp on top for both, so two neighbouring images are separated
                    // by a single 2 dp gap.
                    if (getLayoutPosition() % 2 == 0) {
                        params.setMargins(0, ShareInfo.dpToPx(2), ShareInfo.dpToPx(2), 0);
                    } else {
                        params.setMargins(ShareInfo.dpToPx(2), ShareInfo.dpToPx(2), 0, 0);
                    }
                    watchAndPlayAdapterBinding.imageForWatchAndPlay.setLayoutParams(params);
                }
            });
        }
    }
}
