/*
 * Closed set of outputs that are also tip actions: Finished, or PaymentMethodAdded carrying a
 * PaymentCard.
 */
package app.tip2

import com.privovik.entities.PaymentCard

interface PaymentInformationComponent {

    sealed class Output : TipContract.Action() {
        object Finished : Output()
        data class PaymentMethodAdded(@JvmField val paymentMethod: PaymentCard) : Output()
    }
}
