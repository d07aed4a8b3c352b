/*
 * Declares the contract of a RIBs node for choosing a recurrence period. Its State is either Empty
 * or a Period counted in weeks. Its Outputs dependency exposes a Consumer for those states and an
 * ObservableSource of Input. RecurringSelectionArgs carries the view factory and an optional
 * transition handler, both defaulted.
 */
package app.recurring

import app.di2.AppScopeHolder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionRouter
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib

interface RecurringSelectionFlow : Rib {

    class RecurringSelectionArgs(
        val viewFactory: RecurringSelectionView.ViewEvents = RecurringSelectionViewImpl.RecurringSelectionViewFactory(),
        val configuration: TransitionHandler<RecurringSelectionRouter.Configuration>? = null,
      )

    sealed class State {
        object Empty : State()
        data class Period(val weeks: Int) : State()
    }

    sealed class Input {
    }

    interface Outputs : AppScopeHolder {
        val states: Consumer<State>
        val events: ObservableSource<Input>
    }
}
