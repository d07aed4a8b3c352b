/*
 * Toothpick module that binds the OTP fragment's args as a fixed instance. It supplies
 * OtpCommon.ParentListener through a SingletonProviderFactory built from the same fragment.
 */
package app.otp.flow;

import app.di.SingletonProviderFactory;

import com.privovik.squire.screens.otp.OtpFlowFragment;
import com.privovik.squire.screens.otp.common.OtpCommon;
import com.privovik.squire.screens.otp.data.OtpFlowArgs;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class OtpModule extends Module {
    public OtpModule(OtpFlowFragment otpFlowFragment) {
        Intrinsics.checkNotNullParameter(otpFlowFragment, "fragment");
        // getOtpFlowArgs is read once, when the module is constructed.
        bind(OtpFlowArgs.class).toInstance(otpFlowFragment.getOtpFlowArgs());
        bind(OtpCommon.ParentListener.class).toProviderInstance(new SingletonProviderFactory(otpFlowFragment, 3));
    }
}
