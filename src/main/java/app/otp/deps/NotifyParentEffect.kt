/*
 * Effect that waits the given number of milliseconds, then hands a fixed output to the parent
 * listener taken from the deps; its block returns no request.
 */
package app.otp.deps

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.otp.common.OtpCommon
import kotlinx.coroutines.delay

data class NotifyParentEffect(
  val output: OtpCommon.Output,
  val delayInMillis: Long = 0
) : Effectful<OtpCommon.Deps, OtpCommon.Request2> {
  /**
   * Built once per instance; with the default delay of 0, delay returns at once and the parent is
   * notified without waiting.
   */
  private val effect = EffektBuilder().idle<OtpCommon.Deps, OtpCommon.Request2> { deps ->
    delay(delayInMillis)
    deps.parentListener.onOutput(output)
  }

  override fun getHandler() = effect.getHandler()

  override fun toString() = "NotifyParent(output=$output, delayInMillis=$delayInMillis)"
}
