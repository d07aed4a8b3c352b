/*
 * Wraps each value from the dependencies' inputs flow in a HandleInputs message and registers that
 * mapping as the dispatcher of an EffektBuilder. The builder's handler is then exposed as this
 * feature's effect handler.
 */
package accountdeletion.typeselection

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object TypeSelectionFeature : Effectful<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg> {

    /**
     * The coroutine scope is ignored. map is lazy, so no input is read until the returned flow is
     * collected.
     */
    private val subscribeTo: suspend (CoroutineScope, AccountDeletionTypeSelection.Deps) -> Flow<AccountDeletionTypeSelection.Msg.HandleInputs> =
        { _, deps ->
        deps.inputs.map {
            AccountDeletionTypeSelection.Msg.HandleInputs(it)
        }
    }

    private val interpreter = EffektBuilder()
        .withDispatcher<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg>(subscribeTo)

    override fun getHandler(): suspend (CoroutineScope, AccountDeletionTypeSelection.Deps) -> Flow<AccountDeletionTypeSelection.Msg>? =
        interpreter.getHandler()
}
