/*
 * Effect that hands the edited-info outcome to the parent listener's dispatch on the main
 * dispatcher, through the builder's idle handler. The handler is built once per instance.
 */
package editinfo

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import kotlinx.coroutines.Dispatchers

data class UpdateCustomerEffect(
    val outcome: EditYourInfo.Outcome,
) : Effectful<EditYourInfo.Deps, EditYourInfo.Action> {
    private val effect = EffektBuilder(Dispatchers.Main)
        .idle<EditYourInfo.Deps, EditYourInfo.Action> { deps ->
            deps.parentListener.dispatch(outcome)
        }

    override fun getHandler() = effect.getHandler()
}
