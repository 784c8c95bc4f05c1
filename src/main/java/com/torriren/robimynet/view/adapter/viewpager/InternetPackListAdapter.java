/*
 * Turns the first size offer subcategories into pager tabs: each one gets an InternetPackFragment
 * that carries that subcategory's offers under "offer_list", and the subcategory name becomes the
 * tab title.
 */
package com.torriren.robimynet.view.adapter.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.OfferSubcategoryModel;
import com.torriren.robimynet.view.fragment.InternetPackFragment;

import java.util.ArrayList;

public class InternetPackListAdapter extends FragmentPagerAdapter {

    private String[] title;
    private ArrayList<Fragment> fragment;

    /**
     * size must not exceed allSubCategoryList.size(), or get(i) throws; only the first size
     * entries are used.
     */
    public InternetPackListAdapter(FragmentManager fm, ArrayList<OfferSubcategoryModel> allSubCategoryList, int size) {
        super(fm);

        title = new String[size];
        fragment = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            title[i] = allSubCategoryList.get(i).getSubCategoryName();
            fragment.add(new InternetPackFragment());
            ArrayList<BasicOfferModel> offerModels = allSubCategoryList.get(i).getSubCategoryItem();
            Bundle bundle = new Bundle();
            bundle.putSerializable("offer_list", offerModels);
            fragment.get(i).setArguments(bundle);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.get(position);
    }

    @Override
    public int getCount() {
        return title.length;
    }

    // Tab title is the first word of the subcategory name
    @Override
    public CharSequence getPageTitle(int position) {
        // A name made only of spaces splits to an empty array, so the full name is returned
        // instead; for example, "Social Pack" gives "Social", and a name with a leading space
        // gives an empty title.
        return title[position].split(" ").length > 0 ? title[position].split(" ")[0] : title[position];
    }
}
