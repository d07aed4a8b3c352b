/*
 * Extension form of PaymentCardCreator.toStripeCardInfo, throwing the same
 * StripeCardParamException on missing card fields.
 */
package cardinfo

import com.privovik.common.data.payment.cards.PaymentCardCreator
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.stripe.android.model.CardParams

fun CardParams.toStripeCardInfo(): StripeCardInfo = PaymentCardCreator.toStripeCardInfo(this)
