/*
 * Groups the wiring contracts and message types of one Rib as nested types. Three interfaces each
 * pair a toothpick Scope with an input source and an output consumer. Parameters holds the view
 * factory and an optional transition handler. Sealed hierarchies cover the states, inputs,
 * actions, outputs, events and results.
 */
package app.agreement

import android.view.ViewGroup
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.booking_flow.agreement_prompts.DorteRaRouter
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import toothpick.Scope

abstract class DateUi : Rib {

    interface Dependency {

        fun parentScope(): Scope

        fun dorteRaInput(): ObservableSource<Input>

        fun dorteRaOutput(): Consumer<Output>
    }

    interface Dependencies {

        val scope: Scope

        val inputRelay: ObservableSource<State>

        val outputRelay: Consumer<Output>
    }

    interface View {

        val scope: Scope

        fun inputs(): ObservableSource<Input>

        fun effects(): Consumer<Output>
    }

    /**
     * viewFactory ignores its argument and returns the shared view factory cast to the needed
     * function type; routerConfig defaults to null.
     */
    internal class Parameters(
        @JvmField val viewFactory: (Nothing?) -> (ViewGroup) -> DorteRaView = {
            @Suppress("UNCHECKED_CAST")
            (DorteRaViewFactory.INSTANCE as (ViewGroup) -> DorteRaView)
        },
        @JvmField val routerConfig: TransitionHandler<DorteRaRouter.Configuration>? = null
    )

    sealed class State

    sealed class Input {
        object Refresh : Input()
    }

    /**
     * Because Action extends Input, Dismiss and Accept are Inputs too and must be covered wherever
     * Input is matched exhaustively.
     */
    sealed class Action : Input() {
        object Dismiss : Action()
        object Accept : Action()
    }

    sealed class Output {
        object Ignored : Output()
        object Dismissed : Output()
        object Back : Output()
        object Agreed : Output()
    }

    sealed class Event {
        object Close : Event()
        object Agree : Event()
    }

    sealed class Result {
        object Dismissed : Result()
    }
}
