/*
 * Routes the booking confirmation flow. Child screens report through the listener methods at the
 * bottom, and each report is wrapped in a flow action and dispatched. The reducer never changes
 * state: every branch returns the same state with one effect. That effect does one of four things.
 * It feeds an input back to the booking confirm screen, wraps a ConfirmationEvent in
 * LoadShopsEffect, opens card entry on the router from deps, or forwards an OTP result. The
 * starting effects put the booking confirm fragment at the root and subscribe to inputs.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import androidx.lifecycle.SavedStateHandle
import bookingconfirm.LoadShopsEffect
import app.bookingconfirm.NotifyBookingConfirmationEffect
import app.bookingconfirm.SendOtpFlowResultInput
import app.bookingconfirm.SubscribeToInputsEffect
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow.Action as Msg
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.otp.OtpFlow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation.CardEntryLambda
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import errors.Lce
import com.privovik.squire.data.features.customers.Customer
import app.navigation.SimpleFragmentFactory
import javax.inject.Inject
import app.mvi.MviViewModel
import navcommands.NewRoot
import routing.NavigateTo
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

/**
 * The first argument is the starting state, with NewRoot and SubscribeToInputsEffect issued
 * together. The second lambda adds only SubscribeToInputsEffect to a given state. It carries no
 * NewRoot, so the root screen is not replaced when it is used.
 */
class BookingConfirmFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingConfirmFlow.Deps
) :
    MviViewModel<BookingConfirmFlow.State, BookingConfirmFlow.Action, BookingConfirmFlow.Deps>(
        BookingConfirmFlow.State.withEffects(
            setOf(
                NewRoot(
                    FragmentScreen(
                        fragmentCreator = SimpleFragmentFactory.BOOKING_CONFIRM as Creator<FragmentFactory, Fragment>
                    )
                ) { deps: BookingConfirmFlow.Deps -> deps.router }, SubscribeToInputsEffect
            )
        ),
        { withEffect(it, SubscribeToInputsEffect) },
        { action, state ->
            when (action) {
                is Msg.EditYourInfoOutput -> when (val output = action.output) {
                    is EditYourInfo.Outcome.CustomerUpdate -> {
                        // The edit outcome is passed on to the confirm screen as a CustomerUpdate
                        // input. The Lce value is cast to a nullable customer type and passed
                        // through as is.
                        withEffect(
                            state, NotifyBookingConfirmationEffect(
                                BookingConfirm.BookingConfirmInput.CustomerUpdate(output.customerLce as Lce<Customer?>)
                            )
                        )
                    }
                }

                is Msg.CardEntryOutput -> when (val output = action.output) {
                    is CardEntry.Output.PaymentMethodCreation -> {
                        // All four card entry fields are handed on in the same order, so the
                        // confirm screen gets the card info, the created method and the edit
                        // target together.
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
                    is BookingConfirm.ParentEvent.ConfirmationSucceeded -> {
                        // Confirmation results go out as LoadShopsEffect events rather than back
                        // to a child screen. Success carries the customer info and payment method.
                        withEffect(
                            state, LoadShopsEffect(
                                BookingConfirmFlow.ConfirmationEvent.ConfirmationSucceeded(output.customerInfo, output.paymentMethod)
                            )
                        )
                    }

                    is BookingConfirm.ParentEvent.ConfirmationInProgressWithNewPaymentMethod -> {
                        // This is the in-progress case. It carries the payment method Lce rather
                        // than a finished payment method.
                        withEffect(
                            state, LoadShopsEffect(
                                BookingConfirmFlow.ConfirmationEvent.ConfirmationInProgressWithNewPaymentMethod(
                                    output.customerInfo, output.paymentMethodLce
                                )
                            )
                        )
                    }

                    is BookingConfirm.ParentEvent.CreateNewCreditCard -> {
                        // Card entry opened from this branch always has shouldBookDirectly set to
                        // false. Only the customer id comes from the event.
                        val cardEntryArgs =
                            CardEntryArgs(customerId = output.customerId, shouldBookDirectly = false)
                        // Pushes card entry on the router taken from deps; the false flag is
                        // passed to NavigateTo as written. The creator builds the fragment by
                        // invoking CardEntryLambda with the same args. This view model implements
                        // CardEntry.ParentListener, which is where that screen's output is
                        // expected to arrive.
                        withEffect(
                            state, NavigateTo(
                                FragmentScreen(
                                    fragmentCreator = Creator<FragmentFactory, Fragment> { CardEntryLambda(cardEntryArgs).invoke(cardEntryArgs) as Fragment }
                                ), false
                            ) { deps: BookingConfirmFlow.Deps -> deps.router }
                        )
                    }

                    is BookingConfirm.ParentEvent.CartUpdated -> {
                        // Cart changes are passed outward with the booking info from the event.
                        withEffect(
                            state,
                            LoadShopsEffect(BookingConfirmFlow.ConfirmationEvent.CartUpdated(output.bookingInfo))
                        )
                    }

                    is BookingConfirm.ParentEvent.Dismissed -> {
                        // Dismissal sends ConfirmationEvent.Empty, which holds no customer, cart
                        // or payment data.
                        withEffect(state, LoadShopsEffect(BookingConfirmFlow.ConfirmationEvent.Empty))
                    }
                }

                is Msg.HandleInput -> {
                    // Only the Signal input is handled. It is turned into Done for the confirm
                    // screen.
                    when (action.input) {
                        is BookingConfirmFlow.ConfirmationFlowInput.Signal -> {
                            withEffect(
                                state,
                                NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.Done)
                            )
                        }
                    }
                }

                is Msg.OtpFlowOutput -> {
                    // The OTP result is passed on unchanged as SendOtpFlowResultInput.
                    withEffect(
                        state,
                        effect = SendOtpFlowResultInput(action.output)
                    )
                }

                is Msg.EditPaymentMethodOutput -> {
                    // All three edit payment outputs are sent to the confirm screen, each as a
                    // different input.
                    when (val output = action.output) {
                        is EditPaymentMethod.ScreenOutput.Closed -> {
                            // Closing the payment method editor sends Cancel to the confirm
                            // screen.
                            withEffect(state, NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.Cancel))
                        }

                        is EditPaymentMethod.ScreenOutput.SelectedPaymentMethod -> {
                            withEffect(
                                state, NotifyBookingConfirmationEffect(
                                    BookingConfirm.BookingConfirmInput.PaymentMethodSelected(output.paymentMethod)
                                )
                            )
                        }

                        is EditPaymentMethod.ScreenOutput.EditStripeCard -> {
                            // The card to edit is sent to the confirm screen, not to card entry.
                            withEffect(state, NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.EditStripeCard(output.stripeCardMethod)))
                        }
                    }
                }

                is Msg.PromoCodeOutput -> {
                    when (val output = action.output) {
                        is BookingPromoCode.Cmd.ApplyCode -> {
                            // Only ApplyCode is handled. The code string goes to the confirm
                            // screen as is.
                            withEffect(
                                state,
                                NotifyBookingConfirmationEffect(BookingConfirm.BookingConfirmInput.ApplyPromoCode(output.code))
                            )
                        }
                    }
                }
            }
        },
        deps,
        savedStateHandle
    ),
    EditYourInfo.ParentListener,
    CardEntry.ParentListener,
    BookingConfirm.ParentListener,
    OtpFlow.ParentListener,
    EditPaymentMethod.ParentListener,
    BookingPromoCode.ParentListener {
    // The promo code screen reports commands here. Each one becomes a PromoCodeOutput action.
    override fun onEffect(output: BookingPromoCode.Cmd) {
        dispatch(Msg.PromoCodeOutput(output))
    }

    override fun onOutput(output: EditPaymentMethod.ScreenOutput) {
        dispatch(Msg.EditPaymentMethodOutput(output))
    }

    // OTP results enter the reducer as OtpFlowOutput.
    override fun onResult(output: OtpFlow.Result) {
        dispatch(Msg.OtpFlowOutput(output))
    }

    override fun onOutput(output: CardEntry.Output) {
        dispatch(Msg.CardEntryOutput(output))
    }

    // Events from the confirm screen itself become BookingConfirmOutput. They are what drive
    // navigation and the LoadShopsEffect events.
    override fun onParentEvent(output: BookingConfirm.ParentEvent) {
        dispatch(Msg.BookingConfirmOutput(output))
    }

    // This overload takes an EditYourInfo outcome. The inner call passes an action, so Kotlin
    // picks the view model's action dispatch and the call does not recurse.
    override fun dispatch(output: EditYourInfo.Outcome) {
        dispatch(Msg.EditYourInfoOutput(output))
    }
}
