/*
 * Opens the bundle list from home and waits for its three rows. It checks that the second row's
 * title and price come from the offers, and that its activate button opens the offer details
 * carrying that offer. A second test binds one row holder first to a point pack and then to a
 * money pack. It checks that the row's currency label and tax text are set back on rebinding.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.adapter.recycler.BundleAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 16: the home page's "buy pack" lists the bundle offers; one opens its details. */
public class BundleActivityTest extends AppTestBase {

    @Test
    public void listsBundleOffersAndOpensDetails() throws Exception {
        BundleActivity bundle = openFromHome(R.id.bundle, BundleActivity.class);
        RecyclerView list = bundle.findViewById(R.id.itemList);
        // Rows arrive only after the offers load, so the test idles until all three are laid out
        // before it reads row 1.
        idleUntil(() -> list.getChildCount() == 3);
        TextView title = list.getChildAt(1).findViewById(R.id.title);
        TextView price = list.getChildAt(1).findViewById(R.id.price);
        assertEquals("Weekly 3 GB + 50 minutes + 50 SMS", title.getText().toString());
        assertEquals("150", price.getText().toString());

        list.getChildAt(1).findViewById(R.id.btn_activate).performClick();
        Intent details = shadowOf(bundle).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The offer travels as a serializable extra under offerModel, and its id 7 identifies the
        // second offer.
        BasicOfferModel offer = (BasicOfferModel) details.getSerializableExtra("offerModel");
        assertEquals("7", String.valueOf(offer.getId()));
    }

    @Test
    public void rowReusedFromAPointPackShowsTheMoneyPrice() throws Exception {
        BundleActivity bundle = openFromHome(R.id.bundle, BundleActivity.class);
        BasicOfferModel points = new BasicOfferModel();
        points.setIsPointPack("1");
        points.setPointPrice("300");
        BasicOfferModel money = new BasicOfferModel();
        money.setPriceIncluding("49");
        BundleAdapter adapter = new BundleAdapter(bundle, new ArrayList<>(Arrays.asList(points, money)));
        BundleAdapter.InternetPackViewHolder row = adapter.createViewHolder(null, 0);
        // Binding the point pack first and then the money pack into the same holder checks that
        // nothing from the point layout stays behind.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(bundle.getString(R.string.currency), ((TextView) row.itemView.findViewById(R.id.currency)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.bottomTaxesText).getVisibility());
    }
}
