/*
 * Creates the MVI view model for the payment-method sheet, seeding its state from the args in Deps
 * and passing restoring and updating to EditPaymentMethod.restore and update.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withNoEffects

/**
 * When the args carry no selected method, selectedPaymentMethodId starts as null and no row
 * renders as selected; the initial state is wrapped with withNoEffects.
 */
class EditPaymentMethodViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: EditPaymentMethod.Deps,
) : MviViewModel<EditPaymentMethod.State, EditPaymentMethod.ScreenEvent, EditPaymentMethod.Deps>(
    withNoEffects(
        EditPaymentMethod.State(
            paymentMethods = deps.args.paymentMethods,
            selectedPaymentMethodId = deps.args.selectedPaymentMethod?.id,
            isSignedOut = deps.args.isSignedOut
        )
    ),
    EditPaymentMethod::restore,
    EditPaymentMethod::update,
    deps,
    savedStateHandle
)
