/*
 * Announces a completed account deletion or disablement on the main dispatcher. After a short
 * pause it shows an info alert that matches the chosen action, then hands the stored outcome to
 * the parent listener. The steps are built once per instance with the builder's idle variant and
 * exposed through getHandler.
 */
package accountdeletion

import status.StatusType as AlertType
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.resources.Text
import appointment.action.AppointmentAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

data class NotifyParentAboutSuccess(
    private val output: AccountDeletionAction.Output.Outcome
   ): Effectful<AccountDeletionAction.Deps, AccountDeletionAction.Action> {

    private val effect = EffektBuilder(Dispatchers.Main)
        .idle<AccountDeletionAction.Deps, AccountDeletionAction.Action> {

            delay(800) // short pause before the success alert is shown

            // The alert text follows the selected action type, so Delete and Disable each get
            // their own success string.
            val message = when(it.args.selectedType){
                AppointmentAction.Delete -> Text.ResText(R.string.account_action_delete_success_alert)
                AppointmentAction.Disable -> Text.ResText(R.string.account_action_disable_success_alert)
            }

            val alertStyle = AlertType.Info

            val showAlertEffect = AlertShower.ShowEffect.ShowAlert(message,alertStyle)
            it.alertShowerInputs.emit(showAlertEffect)

            // The parent is told only after the alert effect has been emitted.
            it.parentListener.onOutput(output)
        }

    override fun getHandler(): suspend CoroutineScope.(AccountDeletionAction.Deps) -> Flow<AccountDeletionAction.Action>? =
        effect.getHandler()
}
