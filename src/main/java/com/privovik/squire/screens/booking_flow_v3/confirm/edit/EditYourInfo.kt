/*
 * Runs the edit-your-info step of booking confirmation as a state-and-effects update. The update
 * step compares the edited contact info with the initial values. A changed phone or email leads to
 * a navigation effect that opens the OTP flow with the list of changes, and that effect gets the
 * router from Deps. Otherwise it emits effects that save the name and carry a CustomerUpdate
 * outcome. applyContactChanges merges a list of confirmed changes back into a contact state.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.otp.OtpFlow
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import editinfo.UpdateCustomerEffect
import app.editinfo.effects.UpdateNameEffect
import app.effects.Effectful as Effect
import app.effects.Update
import errors.Lce
import errors.Result
import fragments.OtpFlowFragmentFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import navigation.Destination
import phone.toPhoneNumberValue
import routing.NavigateEffect
import com.github.terrakok.cicerone.Router

object EditYourInfo {
  interface ParentListener {
    fun dispatch(outcome: Outcome)
  }

  sealed class Action {
    object Started : Action()

    data class OnContactInformationPropertyChanged(val msg: ContactInformation.ContactInformationMessage) : Action()

    data class HandleOtpFlowOutput(val output: OtpFlow.Result) : Action()

    data class UpdateNameResult(val result: Result<Customer>) : Action()
  }

  sealed class Outcome {
    data class CustomerUpdate(val customerLce: Lce<Customer>) : Outcome()
  }

  @Parcelize
  data class State(
    val initialCustomer: Customer,
    val initialContactInfo: ContactInformation.State,
    val contactInfo: ContactInformation.State,
    val processingState: ProcessingState
  ) : Parcelable {
    /**
     * The update step never sets Idle or Completed; it only moves the state to
     * PhoneOrEmailProcessing or NameProcessing.
     */
    enum class ProcessingState {
      Idle, PhoneOrEmailProcessing, NameProcessing, Completed
    }

    val hasUnsavedChanges = contactInfo.isEmpty && contactInfo != initialContactInfo
  }

  /**
   * The result depends only on the state, not on any Action. Each call takes exactly one of two
   * branches and returns the next state with its effects.
   */
  fun update(state: State): Update<State, Action, Deps> {
    val phoneUpdated = state.initialContactInfo.phone != state.contactInfo.phone
    // A phone cleared to null counts as updated but gives no phoneToConfirm, so clearing only the
    // phone takes the name branch. Example: initial phone A edited to B gives B to confirm.
    val phoneToConfirm = if (phoneUpdated) state.contactInfo.phone else null

    val emailUpdated = state.initialContactInfo.email != state.contactInfo.email
    val emailToConfirm = if (emailUpdated) state.contactInfo.email else null

    return if (phoneToConfirm != null || emailToConfirm != null) {
      // Phone or email changed: confirm the changes through the OTP flow first
      val changes = mutableListOf<ChangeToConfirm>()
      // Phone is added before email, so when both have changed the list is [Phone, Email].
      phoneToConfirm?.let { changes.add(ChangeToConfirm.Phone(it)) }
      emailToConfirm?.let { changes.add(ChangeToConfirm.Email(it)) }
      val nextState =
        state.copy(processingState = State.ProcessingState.PhoneOrEmailProcessing)
      val effects: Set<Effect<Deps, Action>> =
        setOf(
          NavigateEffect(
            Destination(OtpFlowArgs(changes), fragmentFactory = OtpFlowFragmentFactory),
            false
          ) { router })
      Update(nextState, effects)
    } else {
      // No phone or email change: save the name and report the updated customer
      val nextState = state.copy(processingState = State.ProcessingState.NameProcessing)
      // The customer in the outcome is the initial customer with name, phone and email taken from
      // the edited contact info. A null phone stays null through the safe call.
      val effects = setOf<Effect<Deps, Action>>(
        UpdateNameEffect(state.contactInfo.name),
        UpdateCustomerEffect(Outcome.CustomerUpdate(
          Lce(null, state.initialCustomer.copy(
            name = state.contactInfo.name,
            phone = state.contactInfo.phone?.toPhoneNumberValue(),
            email = state.contactInfo.email,
          ), true))))
      Update(nextState, effects)
    }
  }

  class Deps @Inject constructor(
    val args: EditYourInfoArgs,
    val router: Router,
    val parentListener: EditYourInfo.ParentListener,
    val customersRepository: CustomersRepository,
    val alertShowerInputs: AlertShower.AlertChannel,
    val errorDelegate: ErrorDelegate,
    val otpFlowResultInput: BookingConfirmFlow.OtpFlowResultInput
  )

  /**
   * Uses the first Phone change and the first Email change in the list, and keeps the base value
   * for any kind that is missing. For example, changes [Email(e)] leave the phone unchanged and
   * set the email to e.
   */
  fun applyContactChanges(
    baseState: ContactInformation.State,
    changes: List<ChangeToConfirm>
  ): ContactInformation.State {
    val nextPhone = changes.filterIsInstance<ChangeToConfirm.Phone>().firstOrNull()?.phone
      ?: baseState.phone
    val nextEmail = changes.filterIsInstance<ChangeToConfirm.Email>().firstOrNull()?.email
      ?: baseState.email
    return baseState.copy(phone = nextPhone, email = nextEmail)
  }
}
