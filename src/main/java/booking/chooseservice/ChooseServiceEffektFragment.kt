package booking.chooseservice

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fragmenthost.ScopeNameProvider
import app.fragmenthost.ScopeViewModel
import app.mvi.MviViewModel
import com.privovik.common.presentation.fragments.BackPressCallback
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Base of the choose-service screen: it opens its own scope under its parent's (the parent
 * fragment's or the activity's), installs [modules], injects itself and renders every state of
 * [viewModel] through [renderState].
 */
abstract class ChooseServiceEffektFragment<VM : MviViewModel<BookingChooseService.State, Msg, *>, Msg : Any>(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId) {

    private lateinit var fragmentScope: Scope

    abstract val modules: Array<Module>

    abstract val viewModel: VM

    /**
     * What Back does on this screen; with none, Back goes on to the screens beneath.
     */
    open val dismissAction: (() -> Unit)? = null

    abstract fun renderState(state: BookingChooseService.State)

    fun getScope(): Scope = fragmentScope

    fun dispatch(msg: Msg) = viewModel.dispatch(msg)

    override fun onCreate(savedInstanceState: Bundle?) {
        val parentScopeName: Any = (parentFragment as? EffektFragment<*, *, *>)?.scope?.name
            ?: (requireActivity() as ScopeNameProvider).description
        fragmentScope = ViewModelProvider(this).get(ScopeViewModel::class.java).openScopeWithModules(
            parentScopeName,
            javaClass.canonicalName!!
        ) { modules }
        Toothpick.inject(this, fragmentScope)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != null) renderState(state)
        }
        dismissAction?.let { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(it)) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
