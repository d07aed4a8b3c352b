/*
 * Binds the confirmation flow's types for Toothpick. Arguments and every listener are provided
 * lazily from the fragment, so they are read when injected rather than when the module is built.
 * The three channel objects are created once, together with the module, and the same instance is
 * handed to every injection that resolves through it.
 */
package app.bookingconfirm

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import com.privovik.squire.screens.otp.OtpFlow
import javax.inject.Provider
import toothpick.config.Module

class BookingConfirmModule(fragment: BookingConfirmFragment2) : Module() {
    init {
        // One provider shared by six listener bindings. Each lookup calls fragment.getViewModel()
        // again, so all six receive whatever that call returns at injection time.
        val viewModel = Provider<BookingConfirmFlowViewModel> { fragment.getViewModel() }

        // The args are cast when they are provided. Args of any other type make that injection
        // throw a ClassCastException.
        bind(BookingConfirmArgs::class.java).toProviderInstance { fragment.args as BookingConfirmArgs }
        bind(BookingConfirm.BookingConfirmInputChannel::class.java).toInstance(BookingConfirm.BookingConfirmInputChannel())
        bind(BookingConfirmFlow.OtpFlowResultInput::class.java).toInstance(BookingConfirmFlow.OtpFlowResultInput())
        bind(BookingPromoCode.InputChannel::class.java).toInstance(BookingPromoCode.InputChannel())

        bind(BookingConfirm.ParentListener::class.java).toProviderInstance(viewModel)
        bind(CardEntry.ParentListener::class.java).toProviderInstance(viewModel)
        bind(EditYourInfo.ParentListener::class.java).toProviderInstance(viewModel)
        bind(EditPaymentMethod.ParentListener::class.java).toProviderInstance(viewModel)
        bind(BookingPromoCode.ParentListener::class.java).toProviderInstance(viewModel)
        bind(OtpFlow.ParentListener::class.java).toProviderInstance(viewModel)
    }
}
