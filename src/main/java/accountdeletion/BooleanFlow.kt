/*
 * Turns deletion effects into booleans so a caller can check whether the next effect means
 * finished.
 */
package accountdeletion

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class BooleanFlow(private val source: Flow<AccountDeletionAction.Effect>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // Finish maps to true and Navigate to false, with one boolean per source effect.
            val finished = when(it){
                AccountDeletionAction.Effect.Finish -> true
                AccountDeletionAction.Effect.Navigate -> false
            }
            collector.emit(finished)
        }
    }
}
