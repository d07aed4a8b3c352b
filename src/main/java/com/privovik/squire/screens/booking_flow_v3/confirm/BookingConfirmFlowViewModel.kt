package com.privovik.squire.screens.booking_flow_v3.confirm

import androidx.lifecycle.SavedStateHandle
import bookingconfirm.BookingConfirmTagResolver
import bookingconfirm.CardEntryTagResolver
import bookingconfirm.LoadShopsEffect
import app.bookingconfirm.NotifyBookingConfirmationEffect
import app.bookingconfirm.SendOtpFlowResultInput
import app.bookingconfirm.SubscribeToInputsEffect
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow.Msg
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.otp.OtpFlow
import filters.LocationFilterData
import fragments.CardEntryFragmentFactory
import app.navigation.SimpleFragmentFactory
import javax.inject.Inject
import app.mvi.MviViewModel
import app.navigation3.FilterMapper
import navigation.SaveFilterEffect
import app.navigation3.NewRootEffects
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

/**
 * Coordinator for the booking-confirm flow: every child screen's output arrives as a Msg and is
 * turned only into effects, so the state given to update is passed back unchanged in every branch.
 */
class BookingConfirmFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingConfirmFlow.Deps
) :
    MviViewModel<BookingConfirmFlow.State, BookingConfirmFlow.Msg, BookingConfirmFlow.Deps>(
        init = BookingConfirmFlow.State.withEffects(
            setOf(
                SaveFilterEffect(
                    LocationFilterData(
                        fragmentFactory = SimpleFragmentFactory.BOOKING_CONFIRM
                    ), BookingConfirmTagResolver
                ), SubscribeToInputsEffect
            )
        ),
        onInit = { withEffect(it, SubscribeToInputsEffect) },
        update = { action, state ->
            when (action) {
                is Msg.EditInfoOutput -> when (val output = action.output) {
                    is EditYourInfo.Output.CustomerUpdate -> {
                        withEffect(
                            state, NotifyBookingConfirmationEffect(
                                BookingConfirm.BookingConfirmInput.CustomerUpdate(output.customerLce)
                            )
                        )
                    }
                }

                is Msg.CardEntryOutput -> when (val output = action.output) {
                    is CardEntry.Output.PaymentMethodCreation -> {
                        // shouldBookDirectly and stripeCardMethodToEdit are passed through
                        // unchanged, so the confirm screen decides whether to book at once or
                        // update the card being edited.
                        withEffect(
                            state, NotifyBookingConfirmationEffect(
                                BookingConfirm.BookingConfirmInput.PaymentMethodCreation(
                                    output.paymentMethodLce, output.cardInfo, output.shouldBookDirectly, output.stripeCardMethodToEdit
                                )
                            )
                        )
                    }
                }

                is Msg.BookingConfirmOutput -> when (val output = action.output) {
                    is BookingConfirm.Output.ConfirmationSucceeded -> {
                        withEffect(
                            state, LoadShopsEffect(
                                BookingConfirmFlow.ConfirmationState.Succeeded(output.customerInfo, output.paymentMethod)
                            )
                        )
                    }

                    is BookingConfirm.Output.ConfirmationInProgressWithNewPaymentMethod -> {
                        // The payment method is still an Lce here, so listeners of this state must
                        // handle it while it is loading or has failed.
                        withEffect(
                            state, LoadShopsEffect(
                                BookingConfirmFlow.ConfirmationState.InProgressNewPaymentMethod(
                                    output.customerInfo, output.paymentMethodLce
                                )
                            )
                        )
                    }

                    is BookingConfirm.Output.CreateNewCreditCard -> {
                        // Card entry opened from this screen never books directly; the created
                        // card comes back through CardEntryOutput and is forwarded to the confirm
                        // screen as PaymentMethodCreation.
                        val cardEntryArgs =
                            CardEntryArgs(customerId = output.customerId, shouldBookDirectly = false)
                        // overrideCurrentFilters is false, so the card-entry root is added without
                        // replacing the filters already saved for the booking-confirm screen.
                        withEffect(
                            state, FilterMapper(
                                NewRootEffects(
                                    cardEntryArgs,
                                    factory = CardEntryFragmentFactory(cardEntryArgs)
                                ), overrideCurrentFilters = false, onTagFactoryResolved = CardEntryTagResolver
                            )
                        )
                    }

                    is BookingConfirm.Output.CartUpdated -> {
                        withEffect(
                            state,
                            LoadShopsEffect(BookingConfirmFlow.ConfirmationState.CartUpdated(output.bookingInfo))
                        )
                    }

                    is BookingConfirm.Output.OnConfirmationStarted -> {
                        // Starting a confirmation resets the shared confirmation state to Idle, so
                        // a Succeeded or InProgress value left from an earlier attempt is not read
                        // as the result of this one.
                        withEffect(state, LoadShopsEffect(BookingConfirmFlow.ConfirmationState.Idle))
                    }
                }

                is Msg.HandleInput -> {
                    // The only handled signal is Done, which the confirm screen receives as a
                    // request to add a payment method.
                    when (action.signal) {
                        is BookingConfirmFlow.Signal.Done -> {
                            withEffect(
                                state,
                                NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.OnAddPaymentMethod)
                            )
                        }
                    }
                }

                is Msg.OtpFlowOutput -> {
                    // The OTP result is not interpreted here; it is forwarded whole as an input.
                    withEffect(
                        state,
                        effect = SendOtpFlowResultInput(action.output)
                    )
                }

                is Msg.EditPaymentMethodOutput -> {
                    when (val output = action.output) {
                        is EditPaymentMethod.Output.Closed -> {
                            // Closing the payment-method editor is forwarded as a close request
                            // rather than handled by this flow.
                            withEffect(state, NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.OnCloseRequested))
                        }

                        is EditPaymentMethod.Output.SelectedPaymentMethod -> {
                            withEffect(
                                state, NotifyBookingConfirmationEffect(
                                    BookingConfirm.BookingConfirmInput.PaymentMethodSelected(output.paymentMethod)
                                )
                            )
                        }

                        is EditPaymentMethod.Output.EditStripeCard -> {
                            withEffect(state, NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.EditStripeCard(output.stripeCardMethod)))
                        }
                    }
                }

                is Msg.PromoCodeOutput -> {
                    when (val output = action.output) {
                        is BookingPromoCode.Output.ApplyCode -> {
                            withEffect(
                                state,
                                NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.ApplyPromoCode(output.code))
                            )
                        }
                    }
                }
            }
        },
        deps = deps,
        savedStateHandle = savedStateHandle
    ),
    EditYourInfo.Listener,
    CardEntry.Listener,
    BookingConfirm.Listener,
    OtpFlow.Listener,
    EditPaymentMethod.Listener,
    BookingPromoCode.Listener {
    // Each Listener callback below only wraps the child output in its Msg and dispatches it, so
    // all handling stays in the update function above.
    override fun onEffect(output: BookingPromoCode.Output) {
        dispatch(Msg.PromoCodeOutput(output))
    }

    override fun onEditPaymentMethodOutput(output: EditPaymentMethod.Output) {
        dispatch(Msg.EditPaymentMethodOutput(output))
    }

    override fun onResult(output: OtpFlow.Output) {
        dispatch(Msg.OtpFlowOutput(output))
    }

    override fun onCardEntryOutput(output: CardEntry.Output) {
        dispatch(Msg.CardEntryOutput(output))
    }

    override fun onBookingConfirmOutput(output: BookingConfirm.Output) {
        dispatch(Msg.BookingConfirmOutput(output))
    }

    override fun onEditYourInfoOutput(output: EditYourInfo.Output) {
        dispatch(Msg.EditInfoOutput(output))
    }
}
