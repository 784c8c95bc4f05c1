package com.torriren.robimynet.model.utility;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Vibrator;
import android.util.Patterns;
import android.widget.Toast;

import com.torriren.robimynet.view.activity.LoginActivity;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small helpers shared by every screen: progress dialog, toasts, number formats in the current
 * language, the payment gateway's addresses, logout and checks.
 */
public class ShareInfo {
    private static final String FCM_PREFERENCE_NAME = "fcm_information";
    private static final String FCM_STATUS = "fcm_status";
    private static final String FCM_MODEL = "fcm_model";
    private static final char[] BANGLA_DIGITS = {'০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯'};
    /**
     * Created on first use without locking, so getInstance is meant for one thread, the main one
     * the dialog needs.
     */
    private static ShareInfo instance;
    /**
     * At most one dialog at a time; it keeps the Context it was shown with until dismissed.
     */
    private ProgressDialog progressDialog;

    private ShareInfo() {
    }

    public static ShareInfo getInstance() {
        if (instance == null) {
            instance = new ShareInfo();
        }
        return instance;
    }

    //-------------------- dialogs and toasts --------------------

    public void showProgressDialog(Context context, String message, boolean cancelable) {
        // Closes any dialog still showing, so a second call does not leave the first one open with
        // no reference left to close it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call starts fresh.
        progressDialog = null;
    }

    public void showToast(Context context, String message) {
        showToast(context, message, false);
    }

    public void showToast(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    //-------------------- numbers --------------------

    public static int dpToPx(int dp) {
        // Uses the system display density, so no Context is needed; e.g. 16 dp at density 2.0
        // gives 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * An amount with at most two decimals, in Bangla digits when the app runs in Bangla. For
     * example "18.200000000000003" shows as "18.2", or "১৮.২" in Bangla.
     */
    public String getPriceFormat(String value) {
        // English symbols keep the point '.' and the digits ASCII before the Bangla swap; "0.##"
        // drops trailing zeros and rounds half-even.
        String price = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.ENGLISH)).format(getPriceFormatInEnglish(value));
        // The device's default locale decides, not UserInformation.getLang; only language "bn"
        // gets Bangla digits.
        if (!Locale.getDefault().getLanguage().equals("bn")) {
            return price;
        }
        StringBuilder bangla = new StringBuilder();
        for (char c : price.toCharArray()) {
            // Only '0' to '9' are swapped; the point and a minus sign stay as they are.
            bangla.append(c >= '0' && c <= '9' ? BANGLA_DIGITS[c - '0'] : c);
        }
        return bangla.toString();
    }

    /**
     * Reads a number written in Bangla or English digits.
     */
    public double getPriceFormatInEnglish(String value) {
        StringBuilder english = new StringBuilder();
        // The Bangla digits are contiguous in Unicode, so the offset from '০' gives the ASCII
        // digit; other characters pass through. Null throws NullPointerException; empty or
        // non-numeric text throws NumberFormatException.
        for (char c : value.trim().toCharArray()) {
            english.append(c >= BANGLA_DIGITS[0] && c <= BANGLA_DIGITS[9] ? (char) ('0' + (c - BANGLA_DIGITS[0])) : c);
        }
        return Double.parseDouble(english.toString());
    }

    /**
     * At most two decimals, in the current language's digits: 1.5 stays "1.5", 1.456 gives "1.46".
     */
    public String getTwoDecimal(String value) {
        // Uses the default locale's symbols, unlike getPriceFormat, so separator and digits follow
        // the device setting.
        return new DecimalFormat("0.##").format(getPriceFormatInEnglish(value));
    }

    //-------------------- payment gateway --------------------

    public String getSSLCommerzApi() {
        // Ends with '/' so paths can be appended to it.
        return "http://securepay.sslcommerz.example/";
    }

    /**
     * The page the gateway opens when a payment ends; the bank page watches for it.
     */
    public String getFinalSuccessUrl() {
        // The bank page compares loaded URLs with this value, so it must match the address the
        // gateway is given for a finished payment.
        return "http://api.operator.example/api/recharge/done/";
    }

    public String getSSLCommerzStoreId() {
        return "mynetstore";
    }

    public String getSSLCommerzStorePassword() {
        return "mynetstore@pass";
    }

    //-------------------- session --------------------

    /**
     * Forgets the signed-in user and opens the login screen as a new task.
     */
    public static void goToLogout(Context context) {
        // The session is cleared before the login screen starts, so that screen never sees the old
        // user.
        UserInformation.getInstance().clearSession(context);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-Activity context start the screen; CLEAR_TASK drops the signed-in
        // screens so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * SHA-1 of the app's signing certificate as colon-separated hex, or "" when the package has no
     * signature.
     */
    public static String getCertificateSHA1Fingerprint(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // "" both here and on any exception below, so callers cannot tell the two apart.
            if (packageInfo.signatures == null || packageInfo.signatures.length == 0) {
                return "";
            }
            // Only the first certificate is hashed.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(packageInfo.signatures[0].toByteArray());
            StringBuilder fingerprint = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    fingerprint.append(':');
                }
                // ENGLISH keeps the hex ASCII under a Bangla default locale; e.g. byte 0x0A gives
                // "0A", so a 20-byte digest gives 59 characters.
                fingerprint.append(String.format(Locale.ENGLISH, "%02X", digest[i]));
            }
            return fingerprint.toString();
        } catch (Exception e) {
            return "";
        }
    }

    //-------------------- push notification --------------------

    /**
     * status "1" with the notification's JSON means a tapped notification waits for the home page;
     * "0" means none.
     */
    public void saveFCMStatus(Context context, String status, String model) {
        // One edit for both values, so status and model change together.
        getFcmPreferences(context).edit().putString(FCM_STATUS, status).putString(FCM_MODEL, model).apply();
    }

    public String getFCMStatus(Context context) {
        // "0" when nothing was ever saved.
        return getFcmPreferences(context).getString(FCM_STATUS, "0");
    }

    public String getModel(Context context) {
        return getFcmPreferences(context).getString(FCM_MODEL, "");
    }

    private SharedPreferences getFcmPreferences(Context context) {
        return context.getSharedPreferences(FCM_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    //-------------------- checks --------------------

    public static boolean isValidEmail(String email) {
        // Throws on a null email.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True for a number of the operator's own ranges (018 and 016), with or without the country
     * code 88, e.g. "8801812345678".
     */
    public boolean isValidRobiNumber(String msisdn) {
        // Optional "+", optional "88", then "01", 8 or 6, and eight digits; "+8801612345678"
        // matches, "01712345678" does not. Throws on null.
        return msisdn.matches("(\\+?88)?01[86]\\d{8}");
    }

    public static void makeVibrationAlert(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A single 200 ms vibration.
        vibrator.vibrate(200);
    }
}
