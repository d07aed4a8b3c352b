/*
 * Hosts the multi-step booking flow: it gets its view model lazily from the injected scope, passes
 * inputs to it through dispatch, and redraws the shared header in render from each new state.
 * Child screens live in the child fragment manager. The depth of that manager's back stack decides
 * whether the toolbar shows a close button or a back chevron. Listeners on that manager are added
 * in onCreate and onViewCreated, and the back stack listener is removed again in onDestroyView.
 * Overlay screens go through a separate navigator bound to the overlay container, and its scope
 * modules are added to the fragment's modules.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import app.booking.mapping2.BookingFlowModule
import app.booking.mapping2.FragmentBackStackListener
import app.booking.mapping2.PostponedTransitionListener
import app.ixtenex.ClickHandler
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentBookingFlowBinding
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment
import com.privovik.squire.utils.mvu.FlowNavigation
import app.ui.scroll.setResolvedText
import fragmenthost.AnimationSet
import app.fragmenthost.FragmentEffects
import app.fragmenthost.HoldBackgroundTransition
import app.memory.TransitionFragmentManager
import app.ui.insets.EdgeToEdge
import javax.inject.Inject
import app.listeners.ClickDispatcher
import logging.Logger
import app.mvi.ViewModelFactory
import navigation.flowNavigation
import navigation.scopeModules
import toothpick.config.Module
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import flow.FlowFragment
import app.alerts.AppFeatureUtils

internal class BookingFlowFragment : FlowFragment<BookingFlow.State, BookingFlow.Input, BookingFlow.Deps>(R.layout.fragment_booking_flow) {
    companion object;

    /**
     * Binds lazily to the inflated view through requireView, so it can only be read while the view
     * exists; otherwise requireView throws.
     */
    private val binding by FragmentViewBindingProperty { fragment: BookingFlowFragment ->
        FragmentBookingFlowBinding.bind(fragment.requireView())
    }

    @field:FlowNavigation
    @Inject lateinit var parentRouter: Router

    private var backStackListener: FragmentBackStackListener? = null

    var parentRibScopeName: String by FragmentArgumentDelegate()
    internal var bookingFlowArgs: com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs by FragmentArgumentDelegate()

    override fun createFlowState(): AppNavigator = bookingScreenDelegate
    override fun getViewModel(): BookingFlowViewModel = viewModelDelegate

    /**
     * Returns the same lazily created view model instance that getViewModel returns.
     */
    fun getListener(): BookingFlowViewModel = viewModelDelegate

    fun getDependencies(): BookingFlowViewModel = viewModelDelegate

    fun getBinding5(): FragmentBookingFlowBinding = binding

    fun sendInput(input: BookingFlow.Input) = dispatch(input)

    /**
     * Child fragments of the cart bottom sheet class are placed into cartContainer.
     */
    override fun childFragmentContainers(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup?> = mapOf(
        BookingCartBottomSheetFragment::class.java to binding.cartContainer
    )

    /**
     * An empty parentRibScopeName falls back to the inherited scope name, and any other value is
     * used as the scope name as it is.
     */
    override fun scopeName(): Any? = parentRibScopeName.ifEmpty { super.scopeName() }

    /**
     * The view model is created on first access without locking, so it is expected to be read from
     * a single thread, and the scope must already be available by then.
     */
    private val viewModelDelegate: BookingFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppFeatureUtils.obtainViewModel(
            this,
            ViewModelFactory(scope, this),
            BookingFlowViewModel::class.java
        )
    }

    private val bookingScreenDelegate: BookingFlowScreen by lazy { BookingFlowScreen(this) }

    /**
     * Adds the flow's own module and the overlay navigator's scope modules to the inherited ones,
     * so injection in this scope can see all of them.
     */
    override fun getModules(): Array<Module> = super.getModules() +
        BookingFlowModule(this) +
        overlayFlowNavigator!!.scopeModules()

    override val effects: FragmentEffects = FragmentEffects.Empty

    override val animations: AnimationSet = AnimationSet(
        Slide(Gravity.BOTTOM).apply { duration = 250L },
        HoldBackgroundTransition().apply { duration = 250L },
        HoldBackgroundTransition().apply { duration = 250L },
        Slide(Gravity.BOTTOM).apply { duration = 250L }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any child fragment attaches, so the listener also sees
        // the first child screen.
        childFragmentManager.addFragmentOnAttachListener(PostponedTransitionListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The enter transition is postponed only when the container has no child yet; when a child
        // is already present, the transition is not held back.
        if (childFragmentManager.findFragmentById(com.privovik.entities.R.id.container) == null) {
            postponeEnterTransition()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument selects which click action the shared listener runs.
        with (binding.header.includeToolbar) {
            chevronButton.setOnClickListener(ClickDispatcher(this@BookingFlowFragment, 11))
            closeButton.setOnClickListener(ClickHandler(this@BookingFlowFragment, 11))
        }

        // Added for each new view and removed in onDestroyView, so a view that is created again
        // does not pile up back stack listeners.
        backStackListener = FragmentBackStackListener(this).also {
            childFragmentManager.addOnBackStackChangedListener(it)
        }
    }

    override fun onDestroyView() {
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun setupInsets() {
        val appBar = binding.header.root
        EdgeToEdge.enableEdgeToEdgeWithoutInsets(appBar)
    }

    /**
     * Overlay screens of the BookingOverlay type are shown in overlayContainer through their own
     * transition fragment manager.
     */
    private val overlayFlowNavigator by flowNavigation(
        { TransitionFragmentManager(this, R.id.overlayContainer, false) },
        BookingOverlay::class.java
    )

    override fun render(state: BookingFlow.State) {
        state as BookingFlow.State

        with (binding.header.root) {
            setLiftOnScroll(state.screenInput.showBackArrow)
        }

        with (binding.header.includeToolbar) {
            title.setResolvedText(state.screenInput.title)
            progressBar.isVisible = state.screenInput.showDivider

            // Close button on the first screen, otherwise a back chevron in the toolbar's color mode.
            val chevronId = if (childFragmentManager.backStackEntryCount == 0) {
                R.id.with_close
            } else {
                // For example, two back stack entries with a style other than Normal select
                // with_gray_chevron.
                when (state.screenInput.toolbarStyle) {
                    BookingFlow.Toolbar.TitleColorMode.Normal -> R.id.with_normal_chevron
                    else -> R.id.with_gray_chevron
                }
            }
            // Skips the transition when the toolbar is already in the target state, so repeated
            // renders change nothing here.
            if (root.currentState != chevronId) {
                try {
                    val progress = root.progress
                    // A transition stopped partway, say at progress 0.4, is first snapped to its
                    // end so the new transition starts from a settled state.
                    if (progress != 0f && progress != 1f) {
                        root.progress = 1F
                    }

                    root.transitionToState(chevronId)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }

        // A null result skips the dispatch; otherwise the map container view travels with the
        // input so the handler can expand the map into it.
        state.expandMap?.getContentIfNotHandled()?.let {
            dispatch(BookingFlow.Input.ExpandBookingMap(it, binding.mapContainer))
        }
    }
}
