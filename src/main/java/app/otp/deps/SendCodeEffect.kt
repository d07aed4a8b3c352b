/*
 * Singleton effect that loads the current customer, asks the customer updater to request a
 * verified change for that customer's id, and returns the outcome as SendCodeResult.
 */
package app.otp.deps

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.otp.common.OtpCommon

object SendCodeEffect : Effectful<OtpCommon.Deps, OtpCommon.Request2> {
  private val effect = EffektBuilder().single<OtpCommon.Deps, OtpCommon.Request2> { deps ->
    val customer = deps.currentCustomerV3Repository.getCurrentCustomer()!!

    OtpCommon.Request2.SendCodeResult(
      deps.customerUpdater.requestChangeWithVerification(customer.id)
    )
  }

  override fun getHandler() = effect.getHandler()
}
