/*
 * Shows one offer from a serialized BasicOfferModel passed in the "offer" argument and opens its
 * details screen when the offer is tapped.
 */
package com.torriren.robimynet.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.lib.libmodel.UtilityClass;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.CurrentStatusOfferAdapterBinding;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.activity.OfferDetailsActivity;

public class CurrentStatusOfferPageFragment extends Fragment implements View.OnClickListener {

    CurrentStatusOfferAdapterBinding offerAdapterBinding;
    BasicOfferModel offerModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        offerAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.current_status_offer_adapter, null, false);
        // The fragment must be created with arguments holding a BasicOfferModel under "offer";
        // without arguments getArguments() returns null and this line throws.
        offerModel = (BasicOfferModel) getArguments().getSerializable("offer");
        offerAdapterBinding.setOffer(offerModel);
        offerAdapterBinding.mainLayout.setOnClickListener(this);
        return offerAdapterBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // A tap on the main layout passes the same model to the details screen under the
        // "offerModel" extra.
        if (view == offerAdapterBinding.mainLayout) {
            Intent intent = new Intent(getContext(), OfferDetailsActivity.class);
            intent.putExtra("offerModel", offerModel);
            startActivity(intent);
            UtilityClass.goNextPage(getContext());
        }
    }

}
