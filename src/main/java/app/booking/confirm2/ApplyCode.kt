/*
 * Applies a promo or gift-card code to a booking's cart as a single effect for the booking-confirm
 * screen. The code is first validated against the shop, barber, services and, for an existing
 * customer, the customer id, and a validation failure ends the effect with ErrorWithValidate. A
 * valid code yields a Redemption that is written into a cart request and sent through updateCart.
 * For the duration of that call, an error predicate is registered in ResultCall under the key
 * "ApplyCodeEffect". The cart outcome becomes either a success message carrying the cart value and
 * the redemption, or ErrorWithCart.
 */
package app.booking.confirm2

import app.effects.EffektBuilder
import app.effects.Effectful
import app.network.ResultCall
import app.payment2.Redemption
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.PromoResult.ErrorWithCart
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.PromoResult.ErrorWithValidate
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.PromoResult.Success as SuccessResult
import errors.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.function.Predicate

data class ApplyCode(
    val code: String,
    val bookingInfo: BookingInfo
) : Effectful<BookingConfirm.Deps, BookingConfirmAction> {

    private val effect = EffektBuilder()
        .single<BookingConfirm.Deps, BookingConfirmAction> {
            val appointmentsRepository = it.appointmentsRepository

            // Requires shop, finalBarberInfo and services to be set, and a null in any of them
            // throws before any request is made. Customers other than ExistingCustomer send a null
            // customer id.
            val promoCodeResult = appointmentsRepository.validatePromoCode(
                bookingInfo.orderSelection.shop!!,
                ValidatePromoCodeRequest(
                    (bookingInfo.customerInfo as? CustomerInfo.ExistingCustomer)?.customer?.id,
                    bookingInfo.orderSelection.finalBarberInfo!!.barber.id,
                    bookingInfo.orderSelection.shop!!.shopId,
                    code,
                    bookingInfo.orderSelection.services!!.map { ValidatePromoCodeRequest.ServiceIdRequest(it.id) }
                )
            )

            val redemption = when (promoCodeResult) {
                is Result.Success -> promoCodeResult.value
                is Result.Failure -> return@single ErrorWithValidate(promoCodeResult.error)
            }

            // Registered only while the cart is updated
            ResultCall.errorPredicates["ApplyCodeEffect"] = MembershipDiscountPredicate.instance as Predicate<ResultCall.HttpErrorInfo>
            // The finally block removes the predicate whether updateCart returns, throws or is
            // cancelled, so it never stays registered for later calls.
            val result = try {

            val customerId = it.currentCustomerV3Repository.getCurrentCustomer()?.id

            // Both branches build the same base request and set only one of promoCode or giftCard,
            // matching the kind of redemption.
            val cartRequest = when (redemption) {
                is Redemption.PromoCode -> bookingInfo.toCartRequest(customerId, false)
                    .copy(promoCode = redemption.promoCode)
                is Redemption.GiftCard -> bookingInfo.toCartRequest(customerId, false)
                    .copy(giftCard = redemption.giftCard)
            }

            it.cartRepository.updateCart(
                bookingInfo.orderSelection.shop!!,
                bookingInfo.orderSelection.cartId!!,
                cartRequest,
                bookingInfo.orderSelection.isWaitingList
            )
            } finally {
            ResultCall.errorPredicates.remove("ApplyCodeEffect")
            }

            when (result) {
                is Result.Success -> SuccessResult(result.value, redemption)
                is Result.Failure -> ErrorWithCart(result.error)
            }
        }

    override fun getHandler(): suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirmAction>? =
        effect.getHandler()

}
