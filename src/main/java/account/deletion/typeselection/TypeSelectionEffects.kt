/*
 * Wraps one type-selection input as an effect of the account deletion flow; running its handler
 * emits that input into the flow dependencies' typeSelectionInputs.
 */
package account.deletion.typeselection

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import kotlinx.coroutines.Dispatchers

/**
 * As a data class, equality and hashing come from input alone, because effects is a body property.
 */
data class TypeSelectionEffects(val input: AccountDeletionTypeSelection.Input): Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> {

    // Forwards the input to the type selection screen on the main dispatcher
    private val effects = EffektBuilder(Dispatchers.Main).idle<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> { deps ->
        deps.typeSelectionInputs.emit(input)
    }

    override fun getHandler() = effects.getHandler()

    /**
     * Names the action and shows only the input.
     */
    override fun toString() = "SendTypeSelectionInput(input=$input)"
}
