/*
 * Exercises the profile screen end to end against the stub server. It covers display and editing
 * of the stored profile, and the email and date checks in the edit dialog. It also covers a
 * stopped or unreachable server, the first-time prompt, picture upload from camera or gallery, and
 * import from Facebook. Most tests go through openProfile, which fills the profile on the server
 * and lets the home page cache it before opening the screen. Two failure cases change
 * http.proxyPort. LoginManager.signInForTest controls the Facebook outcome, and the @After hook
 * clears it.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.UserInfoModel;
import com.torriren.robimynet.model.utility.UserInformation;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/** Jobs 25-27: profile screen and editor, profile picture upload, import from Facebook. */
public class UserProfileActivityTest extends AppTestBase {

    @After
    public void signOutOfFacebook() {
        // Clearing the test sign-in stops a profile set by facebookProfileIsImported from reaching
        // the next test. facebookLoginCancelledChangesNothing depends on none being set.
        LoginManager.signInForTest(null, null);
    }

    /** Home page (which caches the profile) -> its header -> the profile screen. */
    private UserProfileActivity openProfile() throws Exception {
        signIn(NUMBER);
        // Set here, whereas firstTimePromptOpensEditorAndCancelGoesHome leaves it unset and meets
        // a home-page dialog with a cancel button.
        server.subscriber(NUMBER).welcomeTaken = true;
        JsonObject p = server.subscriber(NUMBER).profile;
        p.addProperty("name", "Rahim Ahmed");
        p.addProperty("email", "rahim@mail.example");
        p.addProperty("gender", "Female");
        p.addProperty("birthday", "1990-03-14");
        p.addProperty("religion", "Hinduism");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Waiting for the cached profile matters. serverDownShowsCachedProfile later reopens the
        // screen with the server stopped and expects these values from that cache.
        idleUntil(() -> UserInformation.getInstance().getUserProfileInformation(app) != null);
        home.findViewById(R.id.profilePage).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
        // Returns only once the screen shows the server's name, so callers can assert on loaded
        // data at once.
        idleUntil(() -> text(a, R.id.userName).equals("Rahim Ahmed"));
        return a;
    }

    private Dialog openEditor(UserProfileActivity a) {
        a.findViewById(R.id.editProfile).performClick();
        // The editor is taken as the latest dialog, so this must run right after the click, before
        // any other dialog opens.
        Dialog editor = ShadowDialog.getLatestDialog();
        assertTrue(editor.isShowing());
        return editor;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static EditText field(Dialog d, int id) {
        return d.findViewById(id);
    }

    /**
     * Day, month and year are separate fields. Passing empty strings to all three leaves the date
     * blank.
     */
    private static void setDate(Dialog editor, String day, String month, String year) {
        field(editor, R.id.userDobDate).setText(day);
        field(editor, R.id.userDobMonth).setText(month);
        field(editor, R.id.userDobYear).setText(year);
    }

    @Test
    public void profileIsShownAndEdited() throws Exception {
        UserProfileActivity a = openProfile();
        assertEquals("+" + NUMBER, text(a, R.id.userPhoneNumber));
        // The member-since text is the label, two spaces, then the joining date up to its first
        // space.
        assertEquals(a.getString(R.string.member_since) + "  " + server.subscriber(NUMBER).joiningDate.split(" ")[0], text(a, R.id.memberSince));
        assertEquals("Prepaid", text(a, R.id.userType));
        assertEquals("rahim@mail.example", text(a, R.id.userEmailAddress));
        assertEquals("Female", text(a, R.id.userGender));
        assertEquals("1990-03-14", text(a, R.id.userDob));
        assertEquals("Hinduism", text(a, R.id.userReligion));

        Dialog editor = openEditor(a);
        assertEquals("Rahim Ahmed", field(editor, R.id.userFullName).getText().toString());
        // The stored birthday "1990-03-14" is split into day "14", month "03" and year "1990",
        // keeping the leading zeros.
        assertEquals("14", field(editor, R.id.userDobDate).getText().toString());
        assertEquals("03", field(editor, R.id.userDobMonth).getText().toString());
        assertEquals("1990", field(editor, R.id.userDobYear).getText().toString());
        assertEquals("Female", ((Spinner) editor.findViewById(R.id.genderList)).getSelectedItem());
        assertEquals("Hinduism", ((Spinner) editor.findViewById(R.id.religionList)).getSelectedItem());

        field(editor, R.id.userEmailAddress).setText("rahim@new.example");
        setDate(editor, "05", "11", "1991");
        editor.findViewById(R.id.ok).performClick();
        // The new fields 05, 11 and 1991 are joined back as "1991-11-05", shown on screen and
        // stored on the server. The same save updates the email on screen and in the cache.
        idleUntil(() -> text(a, R.id.userDob).equals("1991-11-05"));
        assertEquals("rahim@new.example", text(a, R.id.userEmailAddress));
        assertEquals(a.getString(R.string.profile_update_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isShowing());
        assertEquals("1991-11-05", server.subscriber(NUMBER).profile.get("birthday").getAsString());
        assertEquals("rahim@new.example", UserInformation.getInstance().getUserProfileInformation(app).getEmail());
    }

    @Test
    public void editorChecksEmailAndDate() throws Exception {
        UserProfileActivity a = openProfile();
        Dialog editor = openEditor(a);
        View ok = editor.findViewById(R.id.ok);
        field(editor, R.id.userEmailAddress).setText("rahim@");
        ok.performClick();
        // The bad email stops the save with an error on the email field. The field is then
        // emptied, so the later clicks fail only on the date.
        assertEquals(a.getString(R.string.email_invalid), field(editor, R.id.userEmailAddress).getError().toString());
        field(editor, R.id.userEmailAddress).setText("");

        // Each of the following cases breaks one part of the date: day 32, month 13, a three-digit
        // year, and next year.
        setDate(editor, "32", "03", "1990");
        ok.performClick();
        assertEquals(a.getString(R.string.dob_date_invalid), field(editor, R.id.userDobDate).getError().toString());
        setDate(editor, "14", "13", "1990");
        ok.performClick();
        assertEquals(a.getString(R.string.dob_month_invalid), field(editor, R.id.userDobMonth).getError().toString());
        setDate(editor, "14", "03", "990");
        ok.performClick();
        // A year of "990" is reported by a toast, while the future year below sets the field error
        // as well as the toast.
        assertEquals(a.getString(R.string.dob_year_invalid), ShadowToast.getTextOfLatestToast());
        // Reset so that the next toast assertion cannot pass on this earlier toast.
        ShadowToast.reset();
        setDate(editor, "14", "03", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        ok.performClick();
        assertEquals(a.getString(R.string.dob_year_invalid), field(editor, R.id.userDobYear).getError().toString());
        assertEquals(a.getString(R.string.dob_year_invalid), ShadowToast.getTextOfLatestToast());
        // After a short idle the dialog is still open and the server email is unchanged, so none
        // of the invalid dates was saved.
        idleFor(300);
        assertTrue(editor.isShowing());
        assertEquals("rahim@mail.example", server.subscriber(NUMBER).profile.get("email").getAsString());

        // no date at all is allowed
        setDate(editor, "", "", "");
        ok.performClick();
        idleUntil(() -> !editor.isShowing());
        assertEquals("", server.subscriber(NUMBER).profile.get("email").getAsString());
        assertEquals(a.getString(R.string.profile_update_successfully), ShadowToast.getTextOfLatestToast());
        // and the profile saved without a date opens again, its editor with empty date fields
        UserProfileActivity again = Robolectric.buildActivity(UserProfileActivity.class, a.getIntent()).setup().get();
        assertEquals("", field(openEditor(again), R.id.userDobYear).getText().toString());
    }

    @Test
    public void serverDownShowsCachedProfile() throws Exception {
        UserProfileActivity first = openProfile();
        // openProfile has already cached the profile. After the server stops, the new screen shows
        // the cached name and religion and stays open.
        server.stop();
        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class, first.getIntent()).setup().get();
        idleUntil(() -> text(a, R.id.userName).equals("Rahim Ahmed"));
        assertEquals("Hinduism", text(a, R.id.userReligion));
        assertFalse(a.isFinishing());
    }

    @Test
    public void serverDownWithoutCachedProfileCloses() throws Exception {
        // No openProfile here, so nothing is cached before the server goes away.
        signIn(NUMBER);
        server.stop();
        // the API host is down: the proxy in front of it answers 503
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        gateway.start();
        // Pointing http.proxyPort at the gateway sends the screen's request to the 503 responder
        // instead of the stopped server.
        System.setProperty("http.proxyPort", String.valueOf(gateway.getAddress().getPort()));
        try {
            UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
            // With no cache and an error response, the screen shows the server_error toast and
            // finishes.
            idleUntil(a::isFinishing);
            assertEquals(a.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped in finally, with no delay, so a failed assertion does not leave the gateway
            // bound.
            gateway.stop(0);
        }
    }

    @Test
    public void profileSavedAfterAFailedFirstLoad() throws Exception {
        signIn(NUMBER);
        // Binding port 0 and closing the socket leaves a local port with nothing listening.
        // Requests through it are refused, which must produce connectivity_error rather than
        // server_error.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        idleUntil(() -> a.getString(R.string.connectivity_error).equals(ShadowToast.getTextOfLatestToast()));
        // Pointing the proxy back at the stub server lets the later save go through even though
        // the first load failed.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Dialog editor = openEditor(a);
        // No profile was loaded, so the name is typed here, and saving must still store it on the
        // server.
        field(editor, R.id.userFullName).setText("Rahim Ahmed");
        editor.findViewById(R.id.ok).performClick();
        idleUntil(() -> !editor.isShowing());
        assertEquals(a.getString(R.string.profile_update_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("Rahim Ahmed", server.subscriber(NUMBER).profile.get("name").getAsString());
    }

    @Test
    public void firstTimePromptOpensEditorAndCancelGoesHome() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The wait needs the dialog to have a cancelButton, not merely to be showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton) != null);
        // Cancelling leaves a second dialog, titled go_to_profile_title, whose status button
        // starts the profile screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.go_to_profile_title), ((TextView) prompt.findViewById(R.id.statusTitle)).getText().toString());
        prompt.findViewById(R.id.statusButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());

        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
        // Opened from this prompt, the profile screen shows its editor at once. Cancelling that
        // editor starts the home page.
        Dialog editor = ShadowDialog.getLatestDialog();
        assertTrue(editor.isShowing());
        editor.findViewById(R.id.cancel).performClick();
        assertFalse(editor.isShowing());
        assertEquals(HomePageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the picture and picks the menu item at the given position (0 camera, 1 gallery). */
    private Intent pickFromMenu(UserProfileActivity a, int position, String title) {
        a.findViewById(R.id.userImage).performClick();
        // Idling lets the popup opened by the click be attached to the window manager before its
        // views are read.
        shadowOf(a.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        // The newest attached view is taken as the popup, and its ListView is found by searching
        // that view's tree.
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        assertEquals(2, menu.getCount());
        assertEquals(title, menu.getAdapter().getItem(position).toString());
        // The row view, its position and its adapter id are passed to performItemClick. The intent
        // started for a result is returned.
        menu.performItemClick(menu.getChildAt(position), position, menu.getAdapter().getItemId(position));
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search in pre-order. It returns v itself on a match, otherwise the first
        // match among its children in order, or null. A view that is not a ViewGroup never enters
        // the loop.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void cameraPictureIsUploadedAndShown() throws Exception {
        UserProfileActivity a = openProfile();
        // The camera permission is granted before the menu pick, so the capture intent can be
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent camera = pickFromMenu(a, 0, a.getString(R.string.from_camera));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // ACTION_IMAGE_CAPTURE returns its small picture as the bitmap in the "data" extra, so the
        // result carries it there.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        // The upload dialog must show the received bitmap as a preview before the upload starts.
        assertNotNull(((ImageView) upload.findViewById(R.id.profileImage)).getDrawable());
        upload.findViewById(R.id.uploadImage).performClick();
        ProgressBar progress = upload.findViewById(R.id.imageUploadProgress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        idleUntil(() -> !upload.isShowing());
        assertEquals(100, progress.getProgress());
        assertEquals(a.getString(R.string.profile_picture_updated_successfully), ShadowToast.getTextOfLatestToast());
        // The saved picture URL ends with the subscriber's number plus "-1.jpg".
        assertEquals("http://api.operator.example/images/" + NUMBER + "-1.jpg", server.subscriber(NUMBER).profile.get("profilePic").getAsString());
        // the picture at the new URL is loaded into the profile image
        ImageView image = a.findViewById(R.id.userImage);
        // The centre pixel (24, 24) is checked against margins, red above 200 and green below 50,
        // rather than exact red, so small JPEG colour shifts still pass.
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && Color.red(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(24, 24)) > 200
                && Color.green(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(24, 24)) < 50);
    }

    @Test
    public void tooLargeGalleryPictureIsRefused() throws Exception {
        UserProfileActivity a = openProfile();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent gallery = pickFromMenu(a, 1, a.getString(R.string.from_gallery));
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // a photo of noise, which JPEG cannot shrink below the server's 1024 KB
        Bitmap photo = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[1200 * 1200];
        // The fixed seed 7 keeps the noise the same on every run. OR with 0xff000000 makes each
        // pixel opaque, and nextInt(0x1000000) gives a random 24-bit colour.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        photo.setPixels(pixels, 0, 1200, 0, 0, 1200, 1200);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the noise survives encoding. Its bytes are registered for the picked
        // URI, so opening that URI through the content resolver returns them.
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        upload.findViewById(R.id.uploadImage).performClick();
        // The refusal arrives as this toast. The dialog stays open and profilePic stays "" on the
        // server.
        idleUntil(() -> "The picture is larger than 1024 KB.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upload.isShowing());
        assertEquals("", server.subscriber(NUMBER).profile.get("profilePic").getAsString());
    }

    @Test
    public void facebookLoginCancelledChangesNothing() throws Exception {
        UserProfileActivity a = openProfile();
        Dialog editor = openEditor(a);
        editor.findViewById(R.id.connectWithFacebook).performClick();
        // With no test sign-in set, the Facebook step is cancelled. After 500 ms the editor is
        // still open, no toast has appeared and the name is unchanged everywhere.
        idleFor(500);
        assertTrue(editor.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Rahim Ahmed", server.subscriber(NUMBER).profile.get("name").getAsString());
        assertEquals("Rahim Ahmed", text(a, R.id.userName));
    }

    @Test
    public void facebookProfileIsImported() throws Exception {
        UserProfileActivity a = openProfile();
        // The test sign-in supplies a profile with a picture URI and a JSON record whose fields
        // are imported.
        LoginManager.signInForTest(new Profile("Karim Uddin", Uri.parse("http://graph.example/karim/picture")),
                new JSONObject().put("id", "1001").put("name", "Karim Uddin").put("email", "karim@mail.example")
                        .put("gender", "male").put("birthday", "07/25/1988").put("religion", "Islam"));
        Dialog editor = openEditor(a);
        editor.findViewById(R.id.connectWithFacebook).performClick();
        idleUntil(() -> text(a, R.id.userName).equals("Karim Uddin"));
        assertFalse(editor.isShowing());
        // Facebook's "07/25/1988" becomes "1988-07-25" on screen, on the server and in the cache.
        assertEquals("1988-07-25", text(a, R.id.userDob));
        assertEquals("karim@mail.example", text(a, R.id.userEmailAddress));
        JsonObject saved = server.subscriber(NUMBER).profile;
        assertEquals("1988-07-25", saved.get("birthday").getAsString());
        assertEquals("male", saved.get("gender").getAsString());
        assertEquals("Islam", saved.get("religion").getAsString());
        // The picture URI gets "?width=300&height=300" appended before it is saved.
        assertEquals("http://graph.example/karim/picture?width=300&height=300", saved.get("profilePic").getAsString());
        UserInfoModel cached = UserInformation.getInstance().getUserProfileInformation(app);
        assertEquals("karim@mail.example", cached.getEmail());
        assertEquals("1988-07-25", cached.getBirthday());
    }
}
