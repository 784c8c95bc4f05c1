/*
 * Builds each pager page directly as a data-bound view from a CurrentOfferModel.Offer instead of
 * through fragments. instantiateItem inflates current_offer_pager, fills it, adds it to the
 * container and returns the view itself as the page key. destroyItem removes that view, and
 * isViewFromObject matches pages by identity.
 */
package com.torriren.robimynet.view.adapter.viewpager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.CurrentOfferPagerBinding;
import com.torriren.robimynet.model.response.CurrentOfferModel;

import java.util.List;

public class MultipleOfferViewPagerAdapter extends PagerAdapter {

    private List<CurrentOfferModel.Offer> allOffers;
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * This field is overwritten on every instantiateItem call, so it holds only the most recently
     * inflated page.
     */
    private CurrentOfferPagerBinding currentOfferPagerBinding;


    public MultipleOfferViewPagerAdapter(Context context, List<CurrentOfferModel.Offer> offers) {
        mContext = context;
        allOffers = offers;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        currentOfferPagerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.current_offer_pager, container, false);

        View viewItem = currentOfferPagerBinding.getRoot();
        CurrentOfferModel.Offer offer = allOffers.get(position);

        // Each section is made visible only when its text is non-empty, so null or empty fields
        // leave that section at its layout-defined visibility.
        if(!TextUtils.isEmpty(offer.getImage())) {
            currentOfferPagerBinding.notificationOfferImage.setVisibility(View.VISIBLE);
            // Picasso loads the image from the offer's address asynchronously into the view.
            Picasso.with(mContext).load(offer.getImage()).into(currentOfferPagerBinding.notificationOfferImage);
        }

        if(!TextUtils.isEmpty(offer.getTitle())) {
            currentOfferPagerBinding.mainTitleLayout.setVisibility(View.VISIBLE);
            currentOfferPagerBinding.bar.setVisibility(View.VISIBLE);
            currentOfferPagerBinding.notificationTitle.setText(offer.getTitle());
        }

        if(!TextUtils.isEmpty(offer.getDesc())) {
            currentOfferPagerBinding.notificationOfferLayout.setVisibility(View.VISIBLE);
            currentOfferPagerBinding.notificationOfferTitle.setText(offer.getDesc());
        }

        // The pager does not attach pages itself, so the view must be added before it is returned.
        container.addView(viewItem);
        return viewItem;
    }

    @Override
    public int getCount() {
        return allOffers.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
