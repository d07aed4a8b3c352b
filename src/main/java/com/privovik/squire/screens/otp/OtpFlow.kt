/*
 * Groups the types behind a one-time-password confirmation flow: a factory that builds the phone
 * or email verification screen for one pending change, the flow's parcelable state, its actions,
 * injected dependencies and the result reported to a parent listener. State records every change,
 * the current one and those already confirmed, plus flags for hideability and closing.
 * HandleOtpOutput wraps output from a verification screen. ParentListener.onResult receives either
 * every confirmed change or a split into confirmed and declined lists.
 */
package com.privovik.squire.screens.otp

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.navigation.OtpEmailLambda
import app.navigation.OtpPhoneLambda
import app.memory.FragmentFactoryItem
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import app.otpemail.OtpEmailFragment
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import com.privovik.squire.screens.otp.phone.OtpPhoneFragment
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen as ScreenItem
import javax.inject.Inject

object OtpFlow {

    /**
     * The screen type follows the change type, and showHeaders only picks the title resource: for
     * example, a phone change with showHeaders false gets otp_verify_phone_now_title.
     */
    fun createScreen(
        changeToConfirm: ChangeToConfirm,
        showHeaders: Boolean
    ): ScreenItem {
        return when (changeToConfirm) {
            is ChangeToConfirm.Phone -> {
                val largeTitle = if (showHeaders) {
                    Text.ResText(resId = R.string.otp_verify_phone_title)
                } else {
                    Text.ResText(resId = R.string.otp_verify_phone_now_title)
                }
                val args = OtpPhoneArgs(largeTitle, changeToConfirm.phone, true)
                // The lambda passes its argument to OtpPhoneLambda and casts the result to
                // Fragment, so a non-Fragment result throws ClassCastException.
                FragmentFactoryItem(args) { OtpPhoneLambda.INSTANCE(it) as Fragment }
            }
            is ChangeToConfirm.Email -> {
                val largeTitle = if (showHeaders) {
                    Text.ResText(resId = R.string.otp_verify_email_title)
                } else {
                    Text.ResText(resId = R.string.otp_verify_email_now_title)
                }
                val args = OtpEmailArgs(largeTitle, changeToConfirm.email, true)
                FragmentFactoryItem(args) { OtpEmailLambda.INSTANCE(it) as Fragment }
            }
        }
    }

    @Parcelize
    data class State(
        val allChanges: List<ChangeToConfirm>,
        val currentChange: ChangeToConfirm,
        val isHideable: Boolean,
        val confirmedChanges: List<ChangeToConfirm>,
        val closeScreen: Boolean
    ) : Parcelable

    sealed class Action {

        object Idle : Action()

        data class HandleOtpOutput(val output: OtpCommon.Output) : Action()
    }

    class Deps @Inject constructor(
        val args: OtpFlowArgs,
        @JvmField
        val router: Router,
        @JvmField
        val parentListener: ParentListener
    )

    interface ParentListener {
        fun onResult(result: Result)
    }

    sealed class Result {

        data class AllChangesConfirmed(val changes: List<ChangeToConfirm>) : Result()

        data class ChangesNotConfirmed(
            val confirmedChanges: List<ChangeToConfirm>,
            val declinedChanges: List<ChangeToConfirm>
        ) : Result()
    }
}
