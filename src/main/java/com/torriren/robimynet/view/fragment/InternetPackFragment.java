/*
 * Shows a list of offers handed in through the fragment arguments under the key "offer_list"; it
 * makes no network call and does not use the event bus.
 */
package com.torriren.robimynet.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.FragmentInternetPackBinding;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.adapter.recycler.BundleAdapter;

import java.util.ArrayList;

public class InternetPackFragment extends Fragment {

    /*******************************************************************/
    /*                        Global Variables                         */
    /*******************************************************************/

    private FragmentInternetPackBinding binding;

    /*******************************************************************/
    /*                      Android Components                         */
    /*******************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_internet_pack, container, false);

        // Without arguments the list gets a layout manager but no adapter, so it shows nothing.
        if (getArguments() != null) {

            //getting data from arguments
            ArrayList<BasicOfferModel> offerList = (ArrayList<BasicOfferModel>) getArguments().getSerializable("offer_list");

            //setting up the list adapter
            BundleAdapter bundleAdapter = new BundleAdapter(getContext(), offerList);
            // Uses the two-argument BundleAdapter constructor, while the hot deal list passes a
            // third flag of true.
            binding.recyclerView.setAdapter(bundleAdapter);
        }

        // Setting the layout manager after the adapter still works, because RecyclerView accepts
        // them in either order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return binding.getRoot();
    }


}
