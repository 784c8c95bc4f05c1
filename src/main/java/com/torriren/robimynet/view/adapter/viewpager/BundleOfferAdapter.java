/*
 * Builds one CurrentStatusOfferPageFragment per offer up front, passing each offer as the
 * serializable "offer" argument, and hands them to a state-saving pager by position.
 */
package com.torriren.robimynet.view.adapter.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.fragment.CurrentStatusOfferPageFragment;

import java.util.ArrayList;

public class BundleOfferAdapter extends FragmentStatePagerAdapter {

    private ArrayList<CurrentStatusOfferPageFragment> fragments;
    private ArrayList<BasicOfferModel> offerModels;

    public BundleOfferAdapter(FragmentManager fm, ArrayList<BasicOfferModel> offerModels) {
        super(fm);
        this.offerModels = offerModels;
        fragments = new ArrayList<>();

        // List order fixes page order, and an empty offer list gives a pager with no pages.
        for(BasicOfferModel offerModel : offerModels) {
            CurrentStatusOfferPageFragment fragment = new CurrentStatusOfferPageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("offer", offerModel);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Counts the offer list that is kept by reference, which at construction has the same
        // length as the fragment list built from it.
        return offerModels.size();
    }
}
