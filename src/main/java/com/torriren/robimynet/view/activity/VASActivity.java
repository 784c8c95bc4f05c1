/*
 * Shows a two-column grid of value-added service entries and, on a tap, a detail dialog for the
 * tapped entry. onCreate inflates the layout binding and fills vasModelList through makeData, and
 * getRootView hands that binding's root to the base activity. viewRelatedTask builds one dialog
 * and, once the list has been laid out, the adapter. Each tap refills that same dialog's text,
 * links, image and button handlers from the tapped entry before showing it. The visit button opens
 * the entry's first link with an ACTION_VIEW intent.
 */
package com.torriren.robimynet.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.WatchAndPlayLayoutBinding;
import com.torriren.robimynet.databinding.WatchNPlayDialogBinding;
import com.torriren.robimynet.model.basic.VASModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.view.adapter.recycler.VASAdapter;

import java.util.ArrayList;

public class VASActivity extends BaseAuthActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root returned by getRootView is a detached tree.
        // vasModelList must be filled before the runnable posted in viewRelatedTask reads it.
        watchAndPlayLayoutBinding= DataBindingUtil.inflate(LayoutInflater.from(VASActivity.this),R.layout.watch_and_play_layout,null,false);
        makeData();

    }

    WatchAndPlayLayoutBinding watchAndPlayLayoutBinding;

    @Override
    protected View getRootView() {
        return watchAndPlayLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // One dialog and its binding are built here and reused for every tap. Only their contents
        // and listeners change from item to item.
        dialog = new Dialog(VASActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding=DataBindingUtil.inflate(LayoutInflater.from(VASActivity.this),R.layout.watch_n_play_dialog,null,false);
        // The dialog content is as wide as the screen less ShareInfo.dpToPx(40), read from the
        // inherited displayMetrics, and its height wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayMetrics.widthPixels - ShareInfo.dpToPx(40), LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogBinding.mainDialogLayout.setLayoutParams(params);

        dialog.setContentView(dialogBinding.getRoot());
        // Posted so it runs after the list has been laid out. Before layout getWidth returns 0, so
        // this is how the adapter receives the measured width.
        watchAndPlayLayoutBinding.watchAndPlayList.post(new Runnable() {
            @Override
            public void run() {
                watchAndPlayAdapter = new VASAdapter(VASActivity.this,vasModelList,watchAndPlayLayoutBinding.watchAndPlayList.getWidth()) {
                    @Override
                    public void getClickListener(final int position) {
                        dialogBinding.detailsInfo.setText(vasModelList.get(position).getDetails());
                        // Each link is followed by a newline, so links a and b give "a\nb\n": one
                        // link per line, with a trailing break.
                        String links=new String();
                        for(String linkLet:vasModelList.get(position).getLinks()){
                            links+=linkLet+"\n";
                        }
                        dialogBinding.links.setText(links);
                        // The listeners are replaced on every tap, so the buttons act on the
                        // current position rather than an earlier one.
                        dialogBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialogBinding.visit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only index 0 is opened, even for an entry with two links. Each
                                // entry therefore needs at least one link.
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(vasModelList.get(position).getLinks()[0]));
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });
                        // An image load failure is ignored, so the dialog still shows with its
                        // text.
                        try{
                            Picasso.with(VASActivity.this).load(vasModelList.get(position).getLogoId()).into(dialogBinding.imageView);
                        }catch (Exception e){

                        }

                        dialog.show();
                    }
                };
                watchAndPlayLayoutBinding.watchAndPlayList.setLayoutManager(new GridLayoutManager(VASActivity.this,2));
                watchAndPlayLayoutBinding.watchAndPlayList.setAdapter(watchAndPlayAdapter);
            }
        });
    }

    Dialog dialog;
    WatchNPlayDialogBinding dialogBinding;
    VASAdapter watchAndPlayAdapter;
    ArrayList<VASModel> vasModelList;
    private void makeData() {
        // Four entries in a fixed order, and list order is grid order. Only the last entry carries
        // two links.
        vasModelList =new ArrayList<>();
        VASModel robi_tv = new VASModel(R.drawable.robi_tv_banner,R.drawable.robi_tv,getString(R.string.vas_robi_tv_text),new String[] {"http://vas-one.example"});
        VASModel my_sport = new VASModel(R.drawable.my_sports_banner, R.drawable.robi_my_sport, getString(R.string.vas_robi_my_sports_text), new String[] {"http://vas-two.example/"});
        VASModel my_play = new VASModel(R.drawable.my_play_banner, R.drawable.robi_my_play, getString(R.string.vas_robi_my_play), new String[] {"http://vas-three.example"});
        VASModel robi_screen = new VASModel(R.drawable.robi_screen_banner, R.drawable.robi_screen, getString(R.string.vas_robi_screen_text), new String[] {"http://vas-four.example", "https://goo.gl/4qfcpN"});
        vasModelList.add(robi_tv);
        vasModelList.add(my_sport);
        vasModelList.add(my_play);
        vasModelList.add(robi_screen);

    }
}
