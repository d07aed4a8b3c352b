/*
 * Hosts the choose-barber booking flow as a FlowFragment typed on that flow's State, Msg and Deps.
 * The view model is created on first access through AppFeatureUtils with a ViewModelFactory built
 * from the fragment's scope, and getViewModel and getDependencies hand back that same instance.
 * Flow arguments live in a fragment-argument delegate, and the injection modules are the parent's
 * plus a BookingChooseBarberModule.
 */
package app.booking.barber

import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import flow.FlowFragment
import toothpick.config.Module

internal class BookingChooseBarberFragment : FlowFragment<BookingChooseBarberFlow.State, BookingChooseBarberFlow.Msg, BookingChooseBarberFlow.Deps>() {

  internal var chooseBarberArg: BookingChooseBarberFlowArgs by FragmentArgumentDelegate()

  /**
   * NONE skips synchronization, so the first access must not race with another thread.
   */
  private val viewModelLazy  by lazy(LazyThreadSafetyMode.NONE) {
    AppFeatureUtils.obtainViewModel(
        this,
        ViewModelFactory(scope,this),
        BookingChooseBarberFlowViewModel::class.java
    )
  }

  override fun getModules(): Array<Module> {
    // The parent's modules come first and this fragment's module is appended after them.
    return super.getModules() + BookingChooseBarberModule(this)
  }

  override fun getViewModel(): BookingChooseBarberFlowViewModel {
    return viewModelLazy
  }

  fun getDependencies(): BookingChooseBarberFlowViewModel {
    return viewModelLazy
  }

  fun setArgs(args: BookingChooseBarberFlowArgs) {
    chooseBarberArg = args
  }

  companion object {
  }
}
