/*
 * Feeds a pager three fragments in fixed order (RechargeHistoryFragment, CurrentStatusFragment,
 * HotDealFragment), with tab titles taken from the homepage_tab string array resource.
 */
package com.torriren.robimynet.view.adapter.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.fragment.CurrentStatusFragment;
import com.torriren.robimynet.view.fragment.HotDealFragment;
import com.torriren.robimynet.view.fragment.RechargeHistoryFragment;

import java.util.ArrayList;

public class HomePageAdapter extends FragmentStatePagerAdapter {

    private String[] titleList;
    private ArrayList<Fragment> allFragment;

    public HomePageAdapter(FragmentManager fm, Context context) {
        super(fm);
        allFragment = new ArrayList<>();
        // Titles are read once from resources, and position i pairs titleList[i] with the i-th
        // fragment added below.
        titleList = context.getResources().getStringArray(R.array.homepage_tab);

        allFragment.add(new RechargeHistoryFragment());
        allFragment.add(new CurrentStatusFragment());
        allFragment.add(new HotDealFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return allFragment.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the title array rather than the fragment list, so the array and
        // the three fragments must stay the same length.
        return titleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList[position];
    }
}
