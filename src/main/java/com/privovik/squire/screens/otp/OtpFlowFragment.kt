/*
 * Hosts the OTP flow as a bottom sheet. It gets OtpFlowViewModel through a factory tied to the
 * injection scope and installs an OtpModule plus a navigator module whose transition manager
 * places child screens in the container view. It renders state by setting hideability and
 * dismissing once closeScreen is true. Hiding the sheet runs OtpDismissAction.
 */
package com.privovik.squire.screens.otp

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.memory.TransitionFragmentManager
import app.mvi.ViewModelFactory
import app.otp.flow.OtpDismissAction
import app.otp.flow.OtpModule
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import flow.NavigatorHost as SquireNavigator
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import flow.NavigatorDelegates.createNavigatorDelegate
import scrim.ScrimInfo
import toothpick.config.Module

class OtpFlowFragment : BottomSheetFragment<OtpFlow.State, OtpFlow.Action, OtpFlow.Deps>(layoutId = R.layout.fragment_otp_flow) {

    companion object
    {
        @JvmField
        val companion: Companion = this
    }

    @get:JvmName("getViewModelLazy")
    private val viewModel: OtpFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val vmFactory = ViewModelFactory(scope, this)
        ViewModelProvider(this, vmFactory).get(OtpFlowViewModel::class.java)
    }

    var otpFlowArgs: OtpFlowArgs by FragmentArgumentDelegate()
    
    private val createNavigatorDelegate: SquireNavigator? by createNavigatorDelegate(this, {
        TransitionFragmentManager(this, com.privovik.entities.R.id.container)
    }, null)

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        super.setupBehavior(behavior, container)

        // requireContext throws if the fragment is not attached, so this runs only while attached.
        behavior.scrimInfo = ScrimInfo.fromContext(requireContext())
    }

    /**
     * Assumes createNavigatorDelegate is non-null by the time modules are requested; otherwise this throws.
     */
    override fun getModules() = arrayOf<Module>() + OtpModule(this) + createNavigatorDelegate!!.module

    override fun getViewModel() = viewModel

    override fun render(state: OtpFlow.State) {

        // Throws if the bottom sheet behavior has not been set when state arrives.
        behavior!!.setHideable(state.isHideable)

        if (state.closeScreen) {
            dismiss()
        }
    }
    
    override fun onHidden() = OtpDismissAction(this).invoke()

    fun onTeardown() = Unit
}
