/*
 * Watches incoming SMS broadcasts for a one-time password from a single fixed sender. It publishes
 * the code on the default EventBus as an OTPModel carrying the message timestamp. Each PDU in the
 * broadcast is decoded on its own, then filtered by sender and keywords. The code is cut from the
 * text after "is: ", and any failure is logged and dropped.
 */
package com.torriren.robimynet.viewmodel.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.torriren.robimynet.model.basic.OTPModel;

import org.greenrobot.eventbus.EventBus;

public class SMSReadReceiver extends BroadcastReceiver {

    private static final String TAG = "SMSReadReceiver";
    /**
     * The extras key under which the SMS broadcast carries its raw PDUs as an Object array.
     */
    public static final String SMS_BUNDLE = "pdus";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            // Get the data (SMS data) bound to intent
            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                // Retrieve the SMS Messages received
                Object[] pdus = (Object[]) bundle.get(SMS_BUNDLE);

                // If the extras have no pdus entry, the array is null and reading its length
                // throws; the catch below only logs this.
                for (int x = 0; x< pdus.length;x++) {

                    SmsMessage smsMessage;
                    // From API 23 the PDU format is read from the intent's format extra, and older
                    // releases use the overload that takes no format.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String format = intent.getExtras().getString("format");
                        smsMessage = SmsMessage.createFromPdu((byte[]) pdus[x], format);
                    } else {
                        smsMessage = SmsMessage.createFromPdu((byte[]) pdus[x]);
                    }

                    if(smsMessage!=null) {
                        // The sender must equal this string exactly, so the same number written
                        // with a prefix does not match. A null address throws and ends the whole
                        // broadcast in the catch.
                        if (smsMessage.getOriginatingAddress().equals("20787")) {
                            // The keyword test is case-insensitive, so both "OTP" and "One Time
                            // Password" pass.
                            if (smsMessage.getMessageBody().toLowerCase().contains("otp")
                                    || smsMessage.getMessageBody().toLowerCase().contains("one time password")) {
                                String[] otpMessage = smsMessage.getMessageBody().split("is: ");
                                if (otpMessage.length>1) {
                                    // The code is the text before the first space, with or
                                    // without a period in front of it.
                                    String[] otpParts = otpMessage[1].split("\\.? ");
                                    // For the body "Your OTP is: 4821. Do not share", the first
                                    // split gives "4821. Do not share", the second gives "4821",
                                    // and that is what is posted.
                                    EventBus.getDefault().post(new OTPModel(otpParts[0], smsMessage.getTimestampMillis()));
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, including one in a later PDU, stops the loop and is only logged, so
            // codes from the remaining PDUs are not posted.
            Log.e(TAG, "onReceive: "+e.getMessage() );
        }
    }

}
