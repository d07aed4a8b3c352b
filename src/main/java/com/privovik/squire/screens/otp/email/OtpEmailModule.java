/*
 * Binds the email OTP screen's arguments into a Toothpick scope: the fragment's OtpEmailArgs as
 * they are, an OtpCommonArgs derived from them for the shared OTP code, and a provider class for
 * OtpCommon.CustomerUpdater.
 */
package com.privovik.squire.screens.otp.email;

import com.privovik.squire.screens.otp.common.OtpCommon;
import com.privovik.squire.screens.otp.common.data.OtpCommonArgs;
import com.privovik.squire.screens.otp.data.ChangeToConfirm;
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs;

import app.otpemail.OtpEmailFragment;

import toothpick.config.Module;

public final class OtpEmailModule extends Module {
    public OtpEmailModule(OtpEmailFragment fragment) {
        bind(OtpEmailArgs.class).toInstance(fragment.getOtpEmailArgs());

        // This object is built once, when the module is constructed, so the fragment's args must
        // already be non-null here; the email is wrapped as ChangeToConfirm.Email.
        bind(OtpCommonArgs.class).toInstance(
            new OtpCommonArgs(
                fragment.getOtpEmailArgs().getTitle(),
                new ChangeToConfirm.Email(fragment.getOtpEmailArgs().email),
                fragment.getOtpEmailArgs().getSendCodeInInit()));
        bind(OtpCommon.CustomerUpdater.class).toProvider(CustomerUpdaterProvider.class);
    }
}
