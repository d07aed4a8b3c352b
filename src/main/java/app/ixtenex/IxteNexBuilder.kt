/*
 * Defines the contract of a RIB: a parent supplies Dependencies, which give an Event consumer for
 * log-in, sign-up, retry and dismiss actions and a stream of ProcessingStatus values. Module holds
 * the view factory and an optional transition handler.
 */
package app.ixtenex

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.auth_flow.auth_home.IxteNexRouter
import app.di2.AppScopeHolder
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import io.reactivex.ObservableSource

interface IxteNexBuilder : Rib {

  interface Dependencies : AppScopeHolder {
    fun getEvents(): Consumer<Event>
    fun getStatuses(): ObservableSource<ProcessingStatus>
  }

  sealed class ProcessingStatus {
    data class Processing(val processing: Boolean) : ProcessingStatus()
  }

  sealed class Event {
    object LogIn : Event()
    object SignUp : Event()
    object Retry : Event()
    object Dismiss : Event()
  }

  class Module(
    @JvmField
    val viewFactory: IxteNexView.IxteNexParent = IxteNexViewImpl.ViewInflaterProvider(),
    @JvmField
    val routerBuilder: TransitionHandler<IxteNexRouter.Configuration>? = null
  )
  {
    /**
     * Bit 1 of defaults substitutes a new ViewInflaterProvider and bit 2 forces routerBuilder to
     * null; defaults 3 ignores both arguments, while defaults 0 throws on a null viewFactory.
     */
    constructor(viewFactory: IxteNexView.IxteNexParent?, routerBuilder: TransitionHandler<IxteNexRouter.Configuration>?, defaults: Int, marker: Any?) : this(
      if (defaults and 1 != 0) IxteNexViewImpl.ViewInflaterProvider() else viewFactory!!,
      if (defaults and 2 != 0) null else routerBuilder,
    )
  }
}
