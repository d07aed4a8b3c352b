/*
 * A flow fragment for the booking choose-time step. It gets its view model through
 * AppFeatureUtils.obtainViewModel with a ViewModelFactory built from scope and this fragment, and
 * adds BookingChooseTimeModule to the inherited modules. chooseTimeArgs is stored through a
 * fragment-argument delegate.
 */
package app.booking.choosetime

import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import flow.FlowFragment

internal class BookingChooseTimeScreen :
    FlowFragment<
            BookingChooseTimeFlow.State,
            BookingChooseTimeFlow.Msg,
            BookingChooseTimeFlow.Deps>(){
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppFeatureUtils.obtainViewModel(
            this,
            ViewModelFactory(scope, this),
            BookingChooseTimeFlowViewModel::class.java
        )
    }

    override fun getModules() = super.getModules() +
            BookingChooseTimeModule(this)

    companion object {}

    override fun getViewModel(): BookingChooseTimeFlowViewModel = viewModel

    /**
     * The explicit JVM name fixes the setter's name as Java callers see it.
     */
    @set:JvmName("setChooseTimeArgs")
    internal var chooseTimeArgs: BookingChooseTimeFlowArgs
            by FragmentArgumentDelegate()
}
