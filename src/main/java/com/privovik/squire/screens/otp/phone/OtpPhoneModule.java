/*
 * Binds the phone OTP screen's arguments into a Toothpick scope: the fragment's OtpPhoneArgs, an
 * OtpCommonArgs derived from them for the shared OTP code, and a provider class for
 * OtpCommon.CustomerUpdater.
 */
package com.privovik.squire.screens.otp.phone;

import com.privovik.squire.screens.otp.common.OtpCommon;
import com.privovik.squire.screens.otp.common.data.OtpCommonArgs;
import com.privovik.squire.screens.otp.data.ChangeToConfirm;
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs;

import com.privovik.squire.screens.otp.phone.OtpPhoneFragment;

import toothpick.config.Module;

public final class OtpPhoneModule extends Module {
    public OtpPhoneModule(OtpPhoneFragment fragment) {
        bind(OtpPhoneArgs.class).toInstance(fragment.getOtpPhoneArgs());

        // The args are read eagerly here, so a null result from getOtpPhoneArgs would throw while
        // the module is being built.
        bind(OtpCommonArgs.class).toInstance(
            new OtpCommonArgs(
                fragment.getOtpPhoneArgs().getTitle(),
                new ChangeToConfirm.Phone(fragment.getOtpPhoneArgs().getPhone()),
                fragment.getOtpPhoneArgs().getSendCodeInInit()));
        // Binding a provider class instead of an instance lets Toothpick create
        // CustomerUpdaterProvider and ask it for the updater when one is requested.
        bind(OtpCommon.CustomerUpdater.class).toProvider(CustomerUpdaterProvider.class);
    }
}
