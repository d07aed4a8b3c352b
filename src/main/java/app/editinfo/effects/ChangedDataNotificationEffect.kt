/*
 * Builds contact information from the customer in the dependencies' args, compares it with the
 * state the effect was created with, and shows a success alert naming what changed. Name, phone
 * and email are compared: one change picks a message for that field, two or more share one
 * message, and none shows nothing. The work runs as an idle effect built with Dispatchers.Main,
 * and the alert goes out through the alert shower inputs in the dependencies.
 */
package app.editinfo.effects

import status.StatusType as AlertType
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.common.utils.isValidEmail
import com.privovik.common.utils.isValidPhoneNumber
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import app.effects.EffektBuilder
import app.effects.Effectful
import formatting.format
import kotlinx.coroutines.Dispatchers

internal data class ChangedDataNotificationEffect(
    val currentContactInfo: ContactInformation.State,
) : Effectful<EditYourInfo.Deps, EditYourInfo.Action> {
    private val effect = EffektBuilder(Dispatchers.Main)
        .idle<EditYourInfo.Deps, EditYourInfo.Action> { deps ->
            val customer = deps.args.customer
            // The formatted phone, or null when the customer has none, is the value that gets
            // compared and validated.
            val phone = customer.phone?.format()
            val newState = ContactInformation.State(
                customer.name.firstName,
                customer.name.lastName,
                phone,
                customer.email,
                !isValidPhoneNumber(phone),
                !isValidEmail(customer.email),
            )
            val nameChanged = newState.name != currentContactInfo.name
            val phoneChanged = newState.phone != currentContactInfo.phone
            val emailChanged = newState.email != currentContactInfo.email
            // For example, a changed name and email give 1 + 0 + 1 = 2, which selects the combined
            // message.
            val changedCount = (if (nameChanged) 1 else 0) +
                (if (phoneChanged) 1 else 0) +
                (if (emailChanged) 1 else 0)
            // Several changed fields share one combined message
            val message = when {
                // This branch is checked first because otherwise the first true flag alone would
                // pick a single-field message.
                changedCount > 1 -> Text.ResText(R.string.edit_your_information_success_multiple)
                nameChanged -> Text.ResText(R.string.edit_your_information_success_name)
                phoneChanged -> Text.ResText(R.string.edit_your_information_success_phone)
                emailChanged -> Text.ResText(R.string.edit_your_information_success_email)
                else -> return@idle
            }
            deps.alertShowerInputs.emit(
                AlertShower.ShowEffect.ShowAlert(
                    message = message,
                    type = AlertType.Success,
                )
            )
        }

    override fun getHandler() = effect.getHandler()
}
