/*
 * Supplies a pager with one AssistanceFragment per image resource id, built once in the
 * constructor in array order so page i shows imageId[i]; each fragment receives its id as the
 * "imageId" argument.
 */
package com.torriren.robimynet.view.adapter.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torriren.robimynet.view.fragment.AssistanceFragment;

import java.util.ArrayList;

public class AssistanceAdapter extends FragmentPagerAdapter{

    int[] imageId;
    ArrayList<AssistanceFragment> assistanceFragments = new ArrayList<>();

    public AssistanceAdapter(FragmentManager fm, int[] imageId) {
        super(fm);
        this.imageId = imageId;

        // One fragment is created per id, duplicates included, so the list size always matches the
        // imageId.length that getCount reports.
        for(int id : imageId) {
            AssistanceFragment fragment = new AssistanceFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("imageId", id);
            fragment.setArguments(bundle);
            assistanceFragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return assistanceFragments.get(position);
    }

    @Override
    public int getCount() {
        return imageId.length;
    }
}
