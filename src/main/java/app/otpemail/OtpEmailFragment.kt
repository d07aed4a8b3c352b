/*
 * Shows the email variant of the OTP screen. It reads OtpEmailArgs from the fragment's arguments
 * through a delegate and supplies an OtpEmailModule built with this fragment as its module. After
 * the base view is set up, it shows the title from the arguments and a description string that has
 * the email filled in.
 */
package app.otpemail

import android.os.Bundle
import android.view.View
import app.otp.deps.OtpCommonFragment
import app.ui.scroll.setResolvedText
import com.privovik.SquireDapper.R
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.resources.Text
import com.privovik.squire.screens.otp.email.OtpEmailModule
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import toothpick.config.Module
import kotlin.reflect.KProperty

class OtpEmailFragment : OtpCommonFragment() {
    @JvmField
    val otpEmailArgsDelegate = FragmentArgumentDelegate<OtpEmailArgs>()

    /**
     * Reading this property goes through otpEmailArgsDelegate on every access.
     */
    @get:JvmName("getOtpEmailArgs")
    internal val otpEmailArgs: OtpEmailArgs by otpEmailArgsDelegate

    override fun getModules(): Array<Module> {
        return arrayOf(OtpEmailModule(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setResolvedText(otpEmailArgs.title)
        // The email is the only format argument passed to the description string resource.
        binding.description.setResolvedText(
            Text.ResText(
                R.string.otp_verify_email_description,
                listOf(otpEmailArgs.email),
            ),
        )
    }

    companion object {
        @JvmField
        val otpEmailArgsProperties: Array<KProperty<*>> = arrayOf(OtpEmailFragment::otpEmailArgs)
    }
}
