/*
 * Stand-in for the listener of the OTP input widget library (not served by Maven Central): called
 * with the code once every item of the OtpView is filled.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
