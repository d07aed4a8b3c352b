/*
 * Hosts the booking confirmation flow in a fragment, adding BookingConfirmModule to the inherited
 * modules and creating the flow view model on first access from the fragment's scope.
 */
package app.bookingconfirm

import app.alerts.AppFeatureUtils
import app.fragmenthost.FragmentEffects
import app.mvi.ViewModelFactory
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import toothpick.config.Module
import flow.FlowFragment

class BookingConfirmFragment2 : FlowFragment<BookingConfirmFlow.State, BookingConfirmFlow.Action, BookingConfirmFlow.Deps>() {

    internal val args by FragmentArgumentDelegate<BookingConfirmArgs>()

    fun setArgs(args: BookingConfirmArgs) {
        // Writes through a fresh delegate bound to the args property, where the args getter reads
        // it.
        FragmentArgumentDelegate<BookingConfirmArgs>().setValue(this, this::args, args)
    }

    override fun getModules(): Array<Module> = super.getModules() + BookingConfirmModule(this)

    override fun getViewModel() = viewModel

    /**
     * Renames the private getter so it doesn't clash on the JVM with the getViewModel override.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppFeatureUtils.obtainViewModel(this, ViewModelFactory(scope,this), BookingConfirmFlowViewModel::class.java)
    }

    override val effects: FragmentEffects? = null

    companion object
}
