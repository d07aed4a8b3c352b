/*
 * Effect that checks the entered code with the customer updater and returns VerifyCodeResult,
 * stretching the run so it takes no less than one second.
 */
package app.otp.deps

import android.os.SystemClock
import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.otp.common.OtpCommon
import kotlinx.coroutines.delay

data class VerifyCodeEffect(
  val code: String
) : Effectful<OtpCommon.Deps, OtpCommon.Request2> {
  private val effect = EffektBuilder().single<OtpCommon.Deps, OtpCommon.Request2> { deps ->
    val startedAt = SystemClock.elapsedRealtime()
    val result = deps.customerUpdater.verifyChangeWithCode(code)
    val verified = OtpCommon.Request2.VerifyCodeResult(result)

    // The result is held back until at least a second has passed since the request
    val taken = SystemClock.elapsedRealtime() - startedAt
    // Example: if the call takes 300 ms, the effect waits 700 ms more. If it takes over 1000 ms,
    // the delay is negative and returns at once.
    delay(1000L - taken)

    verified
  }

  override fun getHandler() = effect.getHandler()

  override fun toString() = "VerifyCode(code=$code)"
}
