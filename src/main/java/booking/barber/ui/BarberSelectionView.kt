/*
 * Declares a Feature2 contract: a renderer's inflate returns an ObservableSource of Back and
 * Confirm actions, and its events consumer accepts Cancel and Done signals.
 */
package booking.barber.ui

import app.di2.AppScopeHolder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib as Feature2

interface BarberSelectionView : Feature2 {

  sealed class Action {
    object Back : Action()
    object Confirm : Action()
  }

  sealed class Signal {
    object Cancel : Signal()
    object Done : Signal()
  }

  interface BarberSelectionRenderer : AppScopeHolder {
    val events: Consumer<Signal>
    fun inflate(): ObservableSource<Action>
  }

  /**
   * Without an argument, viewFactory defaults to a fresh ViewCreatorProvider.
   */
  class ViewConfig(
    @JvmField
    val viewFactory: EditNotificationsView.ViewFactory = EditNotificationsViewImpl.ViewCreatorProvider(),
  )
}
