/*
 * Holds the MVU functions for the edit-your-info sheet. MviViewModel receives three of them: the
 * initial update, restore and update. A field edit only runs ContactInformation.reduce on
 * contactInfo. Started is passed to EditYourInfo.update only while Idle; otherwise the state is
 * unchanged and no effects are issued. After the OTP flow, confirmed phone and email changes are
 * folded into initialContactInfo. If all changes were confirmed, the save continues; if not,
 * processing returns to Idle. A successful name update marks the state Completed, then notifies,
 * publishes the customer and exits through the router. A failure returns to Idle, publishes the
 * error and shows an alert.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import androidx.lifecycle.SavedStateHandle
import app.alerts.AlertErrorEffect
import app.alerts.ErrorTextMapper
import app.editinfo.effects.ChangedDataNotificationEffect
import app.editinfo.effects.SubscribeToInputsEffect
import app.effects.Effectful
import app.effects.Update as Upd
import app.mvi.MviViewModel
import app.navigation3.ExitEffects
import com.privovik.alerts.AlertShower
import com.privovik.common.utils.isValidEmail
import com.privovik.common.utils.isValidPhoneNumber
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.State.ProcessingState
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.otp.OtpFlow
import editinfo.UpdateCustomerEffect
import errors.Lce
import errors.Result
import formatting.format
import javax.inject.Inject

/**
 * Both the initial and the edited contact info start from the customer in args, so nothing counts
 * as changed until the user types.
 */
private fun initialState(deps: EditYourInfo.Deps): Upd<EditYourInfo.State, EditYourInfo.Action, EditYourInfo.Deps> {
	// The same instance is used for both fields, so initial and current info start out equal.
	val contactInfo = contactInfoOf(deps.args.customer)
	return withEffect(
		EditYourInfo.State(
			initialCustomer = deps.args.customer,
			initialContactInfo = contactInfo,
			contactInfo = contactInfo,
			processingState = ProcessingState.Idle
		),
		SubscribeToInputsEffect
	)
}

private fun contactInfoOf(customer: Customer): ContactInformation.State {
	// The phone is formatted before validation, so the formatted string is what gets checked; a
	// null phone stays null.
	val phone = customer.phone?.format()
	// The last two arguments are "incorrect" flags, the negation of the validity checks.
	return ContactInformation.State(
		customer.name.firstName,
		customer.name.lastName,
		phone,
		customer.email,
		!isValidPhoneNumber(phone),
		!isValidEmail(customer.email),
	)
}

/**
 * A restored state is kept as it is; only the input subscription effect is issued again.
 */
private fun restore(state: EditYourInfo.State): Upd<EditYourInfo.State, EditYourInfo.Action, EditYourInfo.Deps> =
	withEffect(state, SubscribeToInputsEffect)

/**
 * Started saves the edits; confirmed phone and email changes become the new baseline, so the
 * save that follows a confirmation only updates the name.
 */
private fun update(
	action: EditYourInfo.Action,
	state: EditYourInfo.State
): Upd<EditYourInfo.State, EditYourInfo.Action, EditYourInfo.Deps> = when (action) {
	is EditYourInfo.Action.Started ->
		if (state.processingState == ProcessingState.Idle) EditYourInfo.update(state) else withEffects(state, emptySet())

	is EditYourInfo.Action.OnContactInformationPropertyChanged -> withEffects(
		state.copy(contactInfo = ContactInformation.reduce(state.contactInfo, action.msg)),
		emptySet()
	)

	is EditYourInfo.Action.HandleOtpFlowOutput -> when (val output = action.output) {
		is OtpFlow.Result.AllChangesConfirmed -> EditYourInfo.update(
			state.copy(initialContactInfo = EditYourInfo.applyContactChanges(state.initialContactInfo, output.changes))
		)

		is OtpFlow.Result.ChangesNotConfirmed -> withEffects(
			state.copy(
				initialContactInfo = EditYourInfo.applyContactChanges(state.initialContactInfo, output.confirmedChanges),
				processingState = ProcessingState.Idle
			),
			emptySet()
		)
	}

	is EditYourInfo.Action.UpdateNameResult -> when (val result = action.result) {
		is Result.Success -> withEffects(
			state.copy(processingState = ProcessingState.Completed),
			setOf<Effectful<EditYourInfo.Deps, EditYourInfo.Action>>(
				ChangedDataNotificationEffect(state.contactInfo),
				UpdateCustomerEffect(EditYourInfo.Outcome.CustomerUpdate(Lce.content(result.value))),
				ExitEffects<EditYourInfo.Deps, EditYourInfo.Action> { deps -> deps.router }
			)
		)

		is Result.Failure -> withEffects(
			state.copy(processingState = ProcessingState.Idle),
			setOf(
				UpdateCustomerEffect(EditYourInfo.Outcome.CustomerUpdate(Lce.error(result.error))),
				AlertErrorEffect<EditYourInfo.Deps, EditYourInfo.Action>(result.error) { deps ->
					Pair<AlertShower.AlertChannel, ErrorTextMapper>(deps.alertShowerInputs, deps.errorDelegate)
				}
			)
		)
	}
}

/**
 * initialState(deps) is evaluated at construction, and the saved-state handle is passed to
 * MviViewModel along with the functions.
 */
class EditYourInfoViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	deps: EditYourInfo.Deps
) : MviViewModel<EditYourInfo.State, EditYourInfo.Action, EditYourInfo.Deps>(
	initialState(deps),
	::restore,
	::update,
	deps,
	savedStateHandle
)
