/*
 * Stores an otp string together with the long time at which its SMS arrived; being Serializable,
 * it can be passed in bundles or streams.
 */
package com.torriren.robimynet.model.basic;

import java.io.Serializable;

public class OTPModel implements Serializable {
    private String otpNumber;
    /**
     * The unit and origin of this time come from the caller; nothing here converts or checks it.
     */
    private long smsReceiveTime;

    public OTPModel(String otpNumber, long smsReceiveTime) {
        this.otpNumber = otpNumber;
        this.smsReceiveTime = smsReceiveTime;
    }

    public String getOtpNumber() {
        return otpNumber;
    }

    public void setOtpNumber(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    public long getSmsReceiveTime() {
        return smsReceiveTime;
    }

    public void setSmsReceiveTime(long smsReceiveTime) {
        this.smsReceiveTime = smsReceiveTime;
    }
}
