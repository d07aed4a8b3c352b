/*
 * Emits a fixed toolbar input into the shared input flow that the provider resolves from the
 * dependencies when the effect runs, and getHandler passes through to the built idle effect.
 */
package app.booking.mapping2

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import app.effects.EffektBuilder
import app.effects.Effectful

internal class SendToolbarInputEffect<Deps, Msg>(
    toolbarInput: BookingFlow.ToolbarInput,
    inputProvider: (Deps) -> BookingFlow.InputEventFlow,
) : Effectful<Deps, Msg> {
    private val effect = EffektBuilder().idle<Deps, Msg> { deps ->
        inputProvider(deps)
            .shared
            .emit(toolbarInput)
    }

    override fun getHandler() = effect.getHandler()
}
