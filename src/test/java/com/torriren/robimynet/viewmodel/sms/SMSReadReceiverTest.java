/*
 * Feeds hand-built SMS-DELIVER PDUs to SMSReadReceiver and checks what it posts on EventBus.
 * deliver wraps one PDU in an SMS_RECEIVED intent and calls onReceive directly; the test instance,
 * registered for each test, collects every OTPModel posted. The tests cover an OTP followed by a
 * period or a space, and a sender other than 20787.
 */
package com.torriren.robimynet.viewmodel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Telephony;

import com.torriren.robimynet.model.basic.OTPModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Job 4: an OTP SMS from 20787 reaches the app as an OTPModel on EventBus. */
@RunWith(RobolectricTestRunner.class)
public class SMSReadReceiverTest {

    /**
     * JUnit makes a new instance per test method, so this list starts empty in each test.
     */
    private final List<OTPModel> received = new ArrayList<>();

    @Subscribe
    public void onOtp(OTPModel model) {
        received.add(model);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void otpFromOperatorIsPosted() {
        deliver("20787", "Your OTP is: 482913. Do not share it.");
        assertEquals(1, received.size());
        assertEquals("482913", received.get(0).getOtpNumber());
    }

    @Test
    public void otpFollowedByASpaceIsPostedWhole() {
        deliver("20787", "Your OTP is: 482913 Do not share it.");
        assertEquals("482913", received.get(0).getOtpNumber());
    }

    @Test
    public void smsFromAnotherSenderIsIgnored() {
        deliver("20788", "Your OTP is: 482913. Do not share it.");
        assertTrue(received.isEmpty());
    }

    private void deliver(String sender, String body) {
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        intent.putExtra("pdus", new Object[]{deliverPdu(sender, body)});
        intent.putExtra("format", "3gpp");
        new SMSReadReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    /** A 3GPP SMS-DELIVER PDU with a 7-bit body (plain ASCII letters, digits and punctuation). */
    public static byte[] deliverPdu(String sender, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC
        out.write(0x04); // SMS-DELIVER
        // The address length counts digits, not bytes: "20787" gives 5.
        out.write(sender.length());
        out.write(0x81);
        // An odd digit count is padded with F so the digits fill whole bytes.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each byte holds a pair with the digits swapped: "20", "78", "7F" become 0x02, 0x87,
            // 0xF7.
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00); // protocol id
        out.write(0x00); // 7-bit default alphabet
        byte[] timestamp = {0x62, 0x21, 0x21, (byte) 0x91, 0x51, 0x00, 0x00};
        out.write(timestamp, 0, timestamp.length);
        // The length counts characters, not packed bytes: 40 characters give 40 here but take 35
        // bytes below; out.write keeps only the low 8 bits, so bodies must stay under 256
        // characters.
        out.write(body.length());
        int bits = 0, acc = 0;
        for (char c : body.toCharArray()) {
            // Each character's 7 bits go above the bits still held and full bytes leave from the
            // bottom: "Yo" writes 0xD9 with 6 bits left, then 0x37 from the final flush.
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(acc & 0xFF);
        }
        return out.toByteArray();
    }
}
