/*
 * Tests the recharge screen's contact picker under Robolectric. A stub contacts provider stands in
 * for the phone's contact store, and each test sets the numbers it returns. The test then taps the
 * picker button, feeds back a picked-contact result and reads the phone number field or the latest
 * toast. pick() must set Contacts.numbers before it delivers the result, because the provider
 * reads that field on every query. number() idles the main looper before it reads the field.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 23, contact picker: a picked contact's number fills the recharge number. */
public class RechargeContactPickerTest extends AppTestBase {

    /** The phone's contacts (the host's part): one contact, "Rahim", with these numbers. */
    public static class Contacts extends ContentProvider {
        /**
         * Every query shares this field. It is static so the test can set it on the class while
         * Robolectric owns the provider instance. An empty array makes the contact report no phone
         * number.
         */
        static String[] numbers = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Phone-number queries are recognised by their URI prefix and get one NUMBER row per
            // entry in numbers. Every other URI, including the picked contact's, gets the single
            // contact row.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                for (String number : numbers) phones.addRow(new Object[]{number});
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            // The _ID "7" matches the id that pick() appends to the contact URI. HAS_PHONE_NUMBER
            // is "1" only when numbers is non-empty, so pick() with no arguments yields "0".
            contact.addRow(new Object[]{"7", "Rahim", numbers.length > 0 ? "1" : "0"});
            return contact;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private RechargeBalanceActivity recharge;

    @Before
    public void openRecharge() throws Exception {
        // Registers the stub under ContactsContract.AUTHORITY so that contact URIs resolve to it
        // rather than to nothing.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        signIn(NUMBER);
        recharge = Robolectric.buildActivity(RechargeBalanceActivity.class,
                new Intent(app, RechargeBalanceActivity.class)).setup().get();
    }

    @Test
    public void internationalNumberIsCutAfter01() {
        pick("+880 1712-345678");
        // The expected value drops the spaces, the hyphen and everything up to the "01": the
        // digits 8801712345678 keep only 712345678.
        assertEquals("712345678", number());
    }

    @Test
    public void severalNumbersOfferChoice() {
        pick("01911111111", "01922-222222");
        Dialog choice = ShadowDialog.getLatestDialog();
        // Two numbers open a choice dialog whose list is the first child of its content view. Item
        // 1, "01922-222222", fills the field as "922222222".
        ListView list = (ListView) ((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(list).performItemClick(1);
        assertEquals("922222222", number());
    }

    @Test
    public void contactWithoutNumberShowsNotFound() {
        pick();
        // With no numbers the toast joins the number_not_found text, a space and the contact name
        // from the stub row.
        assertEquals(recharge.getString(R.string.number_not_found) + " Rahim", ShadowToast.getTextOfLatestToast());
    }

    private void pick(String... numbers) {
        Contacts.numbers = numbers;
        recharge.findViewById(R.id.selectContact).performClick();
        // The click must start an ACTION_PICK intent. That same intent is handed back with
        // RESULT_OK and a contact URI ending in "7".
        Intent picker = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(recharge).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
    }

    private String number() {
        // Runs main-looper work due within one second, so the picked number is in the field before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((EditText) recharge.findViewById(R.id.userPhoneNumber)).getText().toString();
    }
}
