/*
 * Exercises promo and referral from the home drawer. The screen shows the user's own invite code,
 * shares it through a chooser, and takes a friend's code in a bottom sheet. openFromDrawer signs
 * in, waits for home's user information, fires the drawer menu item and builds the activity.
 * openSheet taps the add area and takes the latest dialog. apply enters a code and waits for the
 * toast that follows the server's reply. Reusing a valid code, the user's own code and an unknown
 * code each end in a toast with the server's message.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 28: drawer promo and referral; own code shared, a friend's code applied once. */
public class PromoOrReferralActivityTest extends AppTestBase {

    /**
     * A second subscriber whose invite code is the one applied; it differs from NUMBER, so its
     * code counts as a friend's.
     */
    private static final String FRIEND = "8801898765432";

    @Test
    public void shareOwnCodeApplyFriendsCodeOnce() throws Exception {
        String friendCode = server.subscriber(FRIEND).inviteCode;
        PromoOrReferralActivity promo = openFromDrawer();
        String ownCode = server.subscriber(NUMBER).inviteCode;
        assertEquals(ownCode, ((TextView) promo.findViewById(R.id.ref_code)).getText().toString());

        promo.findViewById(R.id.layout_invite_friends).performClick();
        Intent chooser = shadowOf(promo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, so the text is read from that inner
        // intent.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(ownCode));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.torriren.robimynet"));

        Dialog sheet = openSheet(promo);
        Button add = sheet.findViewById(R.id.btnAdd);
        ((EditText) sheet.findViewById(R.id.et_promo_ref_code)).setText(friendCode.substring(0, 5));
        // A five-character prefix leaves the add button black and the full code turns it white, so
        // the colour follows what has been typed.
        assertEquals(promo.getResources().getColor(R.color.colorBlack), add.getCurrentTextColor());
        ((EditText) sheet.findViewById(R.id.et_promo_ref_code)).setText(friendCode);
        assertEquals(promo.getResources().getColor(R.color.colorWhite), add.getCurrentTextColor());
        add.performClick();
        // The sheet closes before the result dialog opens, so the latest dialog after this wait is
        // the result.
        idleUntil(() -> !sheet.isShowing());
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals(promo.getString(R.string.success), ((TextView) result.findViewById(R.id.statusTitle)).getText().toString());
        assertEquals("Invite code accepted. You and your friend got 50 points.",
                ((TextView) result.findViewById(R.id.statusMessage)).getText().toString());
        result.findViewById(R.id.statusButton).performClick();
        assertFalse(result.isShowing());
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        // Applying the same code again, now through apply, gets the server's already-used message.
        apply(promo, friendCode, "You have already used an invite code.");
    }

    @Test
    public void ownOrUnknownCodeShowsServersMessage() throws Exception {
        PromoOrReferralActivity promo = openFromDrawer();
        apply(promo, server.subscriber(NUMBER).inviteCode, "You cannot use your own invite code.");
        apply(promo, "NOSUCH01", "This invite code does not exist.");
    }

    private PromoOrReferralActivity openFromDrawer() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        idleUntil(() -> UserInformation.getInstance().getUserInformation(app) != null);
        // Fires the menu item directly, without opening the drawer first.
        home.baseBinding.navView.getMenu().performIdentifierAction(R.id.promoOrReferral, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoOrReferralActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PromoOrReferralActivity.class, next).setup().get();
    }

    private Dialog openSheet(PromoOrReferralActivity promo) {
        promo.findViewById(R.id.layout_add_promo_ref_code).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private void apply(PromoOrReferralActivity promo, String code, String message) {
        Dialog sheet = openSheet(promo);
        ((EditText) sheet.findViewById(R.id.et_promo_ref_code)).setText(code);
        sheet.findViewById(R.id.btnAdd).performClick();
        // The toast only appears after the server replies, so the test waits for its exact text
        // instead of checking once.
        idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
