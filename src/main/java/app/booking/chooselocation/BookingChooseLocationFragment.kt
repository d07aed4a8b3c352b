/*
 * Hosts the choose-location booking flow as a FlowFragment typed by the flow's State, Msg and
 * Deps. It reads its arguments through a FragmentArgumentDelegate and adds ChooseLocationModule to
 * the inherited dependency modules. It builds its view model from a factory over the fragment's
 * scope on the first getViewModel call, not at construction.
 */
package app.booking.chooselocation

import app.alerts.AppFeatureUtils.obtainViewModel
import app.mvi.ViewModelFactory
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlowViewModel
import flow.FlowFragment
import toothpick.config.Module

class BookingChooseLocationFragment : FlowFragment<BookingChooseLocationFlow.State, BookingChooseLocationFlow.Msg, BookingChooseLocationFlow.Deps>() {

  val args by FragmentArgumentDelegate<BookingChooseLocationFlowArgs>()

  override fun getModules(): Array<Module> =
      super.getModules() + ChooseLocationModule(this)

  /**
   * Renames the generated getter so it does not clash on the JVM with the explicit getViewModel
   * override below.
   */
  @get:JvmName("getViewModelLazy")
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    obtainViewModel(this, ViewModelFactory(scope, this), BookingChooseLocationFlowViewModel::class.java)
  }

  override fun getViewModel(): BookingChooseLocationFlowViewModel {
    return viewModel
  }

  /**
   * Stores the value through the delegate type that backs args, keyed by the args property
   * reference.
   */
  fun setArgs(args: BookingChooseLocationFlowArgs) =
      FragmentArgumentDelegate<BookingChooseLocationFlowArgs>().setValue(this, ::args, args)

  companion object
}
