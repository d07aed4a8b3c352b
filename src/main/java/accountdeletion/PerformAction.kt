/*
 * Runs the selected account action through the users repository and reports the result as an
 * OnActionResult action. When the repository succeeds, it waits up to a minute for the first
 * effect on the inputs flow. Finish yields Loaded, while Navigate or a timeout yields Failed. A
 * repository failure passes its error through unchanged.
 */
package accountdeletion

import appointment.action.AppointmentAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import app.effects.EffektBuilder
import app.effects.Effectful
import errors.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object PerformAction : Effectful<AccountDeletionAction.Deps, AccountDeletionAction.Action> {

    private val effect = EffektBuilder(Dispatchers.Main)
        .single<AccountDeletionAction.Deps, AccountDeletionAction.Action> {

            val result: Result<Unit> = when(it.args.selectedType){
                AppointmentAction.Delete ->
                    it.usersRepository.deleteCurrentUser()
                AppointmentAction.Disable ->
                    it.usersRepository.disableCurrentUser()
            }

           return@single when(result){
                is Result.Success -> {
                    // withTimeoutOrNull returns null after 60,000 ms, and null, like false, is not
                    // true, so it maps to Failed.
                    val poll = withTimeoutOrNull(1000L * 60L) { // give the system a minute to do this
                        BooleanFlow(it.inputs).first()
                    }
                    // The outer result stays Success even when the wait ends as Failed, and only a
                    // repository error produces Failure.
                    val actionResult = if(poll == true) AccountDeletionAction.Action.OnActionResult.ActionResult.Loaded else AccountDeletionAction.Action.OnActionResult.ActionResult.Failed

                    AccountDeletionAction.Action.OnActionResult(
                        Result.Success(actionResult)
                    )
                }
                is Result.Failure -> AccountDeletionAction.Action.OnActionResult(
                    Result.Failure(result.error)
                )
            }
        }

        override fun getHandler(): suspend CoroutineScope.(AccountDeletionAction.Deps) -> Flow<AccountDeletionAction.Action>? =
    effect.getHandler()

}
