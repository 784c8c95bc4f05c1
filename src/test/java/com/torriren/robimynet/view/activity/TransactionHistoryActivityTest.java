/*
 * Checks the history screen in the two modes chosen by the "type" extra. The purchases mode lists
 * each activation with its title, date and price. The "data" mode lists the megabytes left per
 * pack and greys out packs with nothing left. Tests first activate an offer on the stub server
 * through the app's own Retrofit client. They then open the screen from the home page drawer or
 * with a direct intent, and read rows from the RecyclerView once loading has ended.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;

/** Job 18: purchases ("transaction") and the remaining amount per pack ("data"). */
public class TransactionHistoryActivityTest extends AppTestBase {

    private void activate(String offerId) throws Exception {
        // execute() runs the call synchronously, so the purchase exists on the server before any
        // screen is opened.
        ApiClient.callRetrofit(app).activateOffer(UserInformation.getInstance().getSession(app), NUMBER, offerId, "en").execute();
    }

    private RecyclerView history(Intent intent) {
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.itemList);
        // RecyclerView.getChildCount counts the rows currently laid out. Waiting for it to be
        // positive and for loading to be gone means the data has been bound to the rows.
        idleUntil(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE && list.getChildCount() > 0);
        return list;
    }

    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void drawerHistoryShowsTheActivation() throws Exception {
        signIn(NUMBER);
        activate("6");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.transaction_history, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TransactionHistoryActivity.class.getName(), next.getComponent().getClassName());

        RecyclerView list = history(next);
        assertEquals(1, list.getChildCount());
        assertEquals("Daily 500 MB + 10 minutes", text(list, 0, R.id.topTitle));
        // The expected date is the part of the server's purchase date before the first space.
        String today = server.subscriber(NUMBER).purchases.get(0).purchaseDate.split(" ")[0];
        assertEquals("Purchase date : " + today, text(list, 0, R.id.date));
        assertEquals("20.00", text(list, 0, R.id.amount));
    }

    @Test
    public void dataHistoryShowsRemainingMbAndGreysExhaustedPacks() throws Exception {
        signIn(NUMBER);
        activate("6");
        List<StubServer.Item> packs = server.subscriber(NUMBER).packs;
        // Setting used equal to total leaves nothing in pack 3. Its row is expected first, showing
        // "0 MB" in the grey colour.
        packs.get(3).used = packs.get(3).total; // the day's 500 MB are used up

        RecyclerView list = history(new Intent(app, TransactionHistoryActivity.class).putExtra("type", "data"));
        assertEquals(2, list.getChildCount());
        assertEquals("Daily 500 MB + 10 minutes", text(list, 0, R.id.topTitle));
        assertEquals("0 MB", text(list, 0, R.id.amount));
        assertEquals("Starter internet", text(list, 1, R.id.topTitle));
        // The second row shows 1536 MB with the "remaining" label, is dated with
        // packs.get(0).expireDate and keeps the black colour.
        assertEquals("1536 MB", text(list, 1, R.id.amount));
        assertEquals("remaining", text(list, 1, R.id.remainingStatus));
        assertEquals("Valid till : " + packs.get(0).expireDate, text(list, 1, R.id.date));
        int grey = app.getResources().getColor(R.color.colorBlackSuperLight);
        assertEquals(grey, ((TextView) list.getChildAt(0).findViewById(R.id.amount)).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.colorBlack), ((TextView) list.getChildAt(1).findViewById(R.id.amount)).getCurrentTextColor());
    }

    @Test
    public void emptyHistoryShowsTheEmptyMessage() throws Exception {
        signIn(NUMBER);
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class,
                new Intent(app, TransactionHistoryActivity.class).putExtra("type", "transaction")).setup().get();
        // With no activation the purchases list is empty, so only the empty message appears. The
        // page title names the mode that was opened.
        idleUntil(() -> activity.findViewById(R.id.emptyMessage).getVisibility() == View.VISIBLE);
        assertEquals("Transaction history", ((TextView) activity.findViewById(R.id.pageTitle)).getText().toString());
    }
}
