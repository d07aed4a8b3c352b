/*
 * OTP screen for phone numbers, built on the common OTP fragment. It supplies its own Toothpick
 * module and sets the title from its arguments.
 */
package com.privovik.squire.screens.otp.phone

import android.os.Bundle
import android.view.View
import app.otp.deps.OtpCommonFragment
import app.ui.scroll.setResolvedText
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import toothpick.config.Module
import kotlin.reflect.KProperty

class OtpPhoneFragment : OtpCommonFragment() {
    @JvmField
    val otpPhoneArgsDelegate = FragmentArgumentDelegate<OtpPhoneArgs>()

    /**
     * Read through the argument delegate from the fragment's arguments.
     */
    val otpPhoneArgs: OtpPhoneArgs by otpPhoneArgsDelegate

    override fun getModules(): Array<Module> {
        return arrayOf(OtpPhoneModule(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the common setup in super.onViewCreated.
        binding.title.setResolvedText(otpPhoneArgs.title)
    }

    companion object {
        /**
         * KProperty reference for the delegated args property.
         */
        @JvmField
        val otpPhoneArgsProperties: Array<KProperty<*>> = arrayOf(OtpPhoneFragment::otpPhoneArgs)
    }
}
