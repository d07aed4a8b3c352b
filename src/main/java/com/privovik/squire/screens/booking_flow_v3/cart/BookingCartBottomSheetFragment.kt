/*
 * Shows a booking cart as a bottom sheet whose header is inflated asynchronously into a stub, with
 * a footer of content bound separately. State from the view model enters through render, which
 * holds it back until the header exists. It then feeds two helpers: a view renderer that may draw
 * an update now or hold it, and a behaviour helper that sets the sheet's anchors, motion
 * transitions and swipe-to-delete for the current sheet position. Helpers are built lazily per
 * view lifecycle from the two bindings and the sheet behavior, and button clicks are forwarded to
 * the view model once the header is inflated.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bottomsheet.HiddenBottomSheetAppearance as DefaultSheetAnchor
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetCoordinatorFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Color
import com.privovik.squire.databinding.FragmentBookingCartContentBinding
import com.privovik.squire.databinding.FragmentBookingCartHeaderBinding
import com.privovik.squire.databinding.ItemBookingCartInfoBinding
import com.privovik.squireui.widgets.async.AsyncViewInflaterProvider
import com.privovik.squireui.widgets.async.AsyncViewInflaterRelease
import com.privovik.squireui.widgets.async.AsyncViewStub
import app.ui.delegates.fragmentLifecycleVar as viewLifecycleLazy
import app.mvi.ViewModelFactory as EffektViewModelFactory
import insets.applyBottomInsets
import insets.applyTopInsets
import kotlinx.coroutines.launch
import offsets.SheetOffset
import app.ui.scroll.setTextIfChanged as applyText
import toothpick.config.Module
import booking.cart.bottomsheet.AlmostExpandedActions
import booking.cart.bottomsheet.BookingCartFragmentModule as BookingCartModule
import booking.cart.bottomsheet.BookingCartSheetController as BookingCartUIHelperBehaviour
import booking.cart.bottomsheet.BookingCartView as BookingCartUIHelperRenderer
import booking.cart.bottomsheet.TipSection as BookingCartUIHelperTips
import booking.cart.bottomsheet.TipsEnableStateController as BookingCartUIHelperEnable
import com.privovik.resources.Text
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import kotlinx.coroutines.flow.Flow
import ui.bindings2.TitleValueRowBinding

class BookingCartBottomSheetFragment
    : BottomSheetCoordinatorFragment<
    BookingCart.State,
    BookingCart.Event,
    BookingCart.Deps
>(
    mainLayoutResId = R.layout.view_async_container,
    contentLayoutResId = R.layout.fragment_booking_cart_content
) {

    // LazyThreadSafetyMode.NONE skips locking, which assumes every access comes from one thread;
    // the factory receives this fragment's scope and the fragment itself.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, EffektViewModelFactory(scope, this))
            .get(BookingCartViewModel::class.java)
    }

    // Header binding over the main content view; the !! makes it fail at once if that view is
    // absent.
    private val bindingHeader by FragmentViewBindingProperty { _: BookingCartBottomSheetFragment ->
        FragmentBookingCartHeaderBinding.bind(requireMainContentView()!!)
    }

    // Content binding over the footer view, which holds the action buttons wired in the inflation
    // callback below.
    private val bindingContent by FragmentViewBindingProperty { _: BookingCartBottomSheetFragment ->
        FragmentBookingCartContentBinding.bind(requireFooterContentView()!!)
    }

    override val backgroundColor: Color = Color.ThemeColor(R.attr.squireColorCartBackground)

    // Built on first use within a view lifecycle from the sheet behavior, the header binding and
    // the three view groups it manages; the four objects built around this fragment are cast to
    // plain function types before being handed over.
    private val behaviourHelper by viewLifecycleLazy {
        BookingCartUIHelperBehaviour(
            requireBehavior(),
            bindingHeader,
            listOf<ViewGroup>(
                bindingHeader.nestedScrollView,
                bindingHeader.motionLayoutFooter,
                bindingContent.root
            ),
            BookingCartDismissAction(this) as () -> Unit,
            BookingCartCheckoutAction(this) as () -> Unit,
            BookingCartSetFlagLambda(this) as (Boolean) -> Unit,
            BookingCartGetterLambda(this) as () -> Flow<Boolean>
        )
    }

    // Tip section helper over the header binding, given callbacks of three shapes, each built
    // around this fragment: one taking a Tip, one taking a row binding with two Text values, and
    // one taking a Boolean.
    val tipViewsController by viewLifecycleLazy {
        BookingCartUIHelperTips(
            bindingHeader,
            BookingCartTipSelectLambda(this) as (Tip) -> Unit,
            BookingCartTextResolver(this) as (TitleValueRowBinding, Text?, Text?) -> Unit,
            BookingCartInvertedFlagLambda(this) as (Boolean) -> Unit
        )
    }

    // Holds lastState and deferredAction, which render reads and writes to decide whether a new
    // view state is drawn now or later.
    private val renderer by viewLifecycleLazy {
        BookingCartUIHelperRenderer(
            requireContext(),
            requireBehavior(),
            bindingHeader,
            bindingContent,
            BookingCartTipUpdateLambda(this) as (BookingOrderSelection?) -> Unit,
            BookingCartTextBinder(this) as (TitleValueRowBinding, CharSequence?, CharSequence?) -> Unit
        )
    }

    // render sets its isNextEnabled on every call, whether or not any other part of the state
    // changed.
    val enableHelper by viewLifecycleLazy {
        BookingCartUIHelperEnable(
            bindingHeader,
            bindingContent
        )
    }

    // Inflates the header layout into the AsyncViewStub returned by requireMainContentView; the
    // second lambda does setup that needs the inflated header, and the third passes a state to
    // render, so a held-back state goes through the normal render path.
    private val asyncViewDelegate by viewLifecycleLazy(
        false,
        AsyncViewInflaterRelease,
        AsyncViewInflaterProvider(
            false,
            R.layout.fragment_booking_cart_header,
            this,
            {
                requireMainContentView() as AsyncViewStub
            },
            {
                bindingHeader.run {
                    // Intercepts the click
                    buttonEditCart.setOnClickListener { }

                    deleteCartContainer.setOnClickListener {
                        viewModel.onDeleteCartClicked()
                    }

                    // Top insets go on the header's topInsets view, while setupInsets puts bottom
                    // insets on the content root.
                    topInsets.applyTopInsets()
                }

                bindingContent.run {
                    buttonChooseTime.setOnClickListener {
                        viewModel.onChooseTimeClicked()
                    }

                    buttonNextAvailableTime.setOnClickListener {
                        viewModel.onNextAvailableTimeClicked()
                    }

                    buttonImDone.setOnClickListener {
                        viewModel.onImDoneClicked()
                    }
                    buttonToPayment.setOnClickListener {
                        viewModel.onToPaymentClicked()
                    }
                }

                // The enter transition is released only after the listeners and insets above are
                // in place.
                startPostponedEnterTransition()
            },
            { state: BookingCart.State ->
                render(state)
            }
        )
    )

    // A null title hides the whole row, yet both texts are still applied; for example, title null
    // and value "5" leaves the row gone with its value text set to "5".
    fun bindInfoRow(
        binding: TitleValueRowBinding,
        title: CharSequence?,
        value: CharSequence?
    ) {
        binding.root.isVisible = title != null
        binding.title.applyText(title)
        binding.value.applyText(value)
    }

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        super.setupBehavior(
            behavior = behavior,
            container = container
        )

        // Runs after super, so this single anchor is set last.
        behavior.setSingleAnchor(DefaultSheetAnchor)
    }

    override fun render(state: BookingCart.State) {
        // Holds the state back until the async header is inflated
        if (asyncViewDelegate!!.deferIfNotInflated(state)) {
            return
        }

        val renderer = renderer!!
        // sheetPosition becomes two flags: Minimized sets both, Hidden sets only the second, and
        // any other position sets neither.
        val renderState = BookingCartUIHelperRenderer.State(
            state.bookingInfo,
            state.nextStep,
            state.progressIndicator,
            state.sheetPosition == BookingCart.State.SheetPosition.Minimized,
            state.sheetPosition == BookingCart.State.SheetPosition.Hidden
                    || state.sheetPosition == BookingCart.State.SheetPosition.Minimized
        )
        // Nothing in this block runs when the view state equals the last one, so repeated
        // identical states cause no redraw.
        if (renderer.lastState != renderState) {
            renderer.bindingHeader.progress.isVisible =
                renderState.secondaryAction == BookingCart.State.ProgressIndicator.Progress

            val applyAction = { viewState: BookingCartUIHelperRenderer.State -> renderer.render(viewState) }
            val fallbackAction = { renderer.render(renderState) }

            // Order of checks: an immediate new state draws now and drops any pending action;
            // right after an immediate state, the new one is only queued; two minimized states in
            // a row draw now; otherwise it draws now if nothing is pending, or replaces the
            // pending action so only the newest state is kept.
            if (renderer.isImmediate(renderState)) {
                renderer.deferredAction = null
                applyAction(renderState)
            } else if (renderer.lastState?.let { renderer.isImmediate(it) } == true) {
                renderer.deferredAction = fallbackAction
            } else if (renderState.cartIsMinimized && renderer.lastState?.cartIsMinimized == true) {
                renderer.deferredAction = null
                applyAction(renderState)
            } else if (renderer.deferredAction == null) {
                fallbackAction()
            } else {
                renderer.deferredAction = fallbackAction
            }

            // lastState advances even when the draw was only queued, so the next comparison is
            // against the newest state, not the last one drawn.
            renderer.lastState = renderState
        }

        val behaviourHelper = behaviourHelper!!
        val coroutineScope = viewLifecycleOwner.lifecycleScope
        val cartVisibility = state.sheetPosition
        val hasStrategy = state.nextStep != BookingCart.State.NextStep.Nothing
        val selection = state.orderSelection
        val showSwipe = selection.isReady && state.bookingInfo.priceInformation != null
        // servicesHash is 0 when services is null; a change in the services hash alone, with the
        // same position and flags, makes the params differ and reruns the branch below.
        val servicesHash = selection.services?.hashCode() ?: 0
        val params = BookingCartUIHelperBehaviour.RenderState(
            cartVisibility,
            hasStrategy,
            showSwipe,
            servicesHash
        )
        if (behaviourHelper.lastParams != params) {
            // lastParams is stored before any branch runs, so an ordinal with no matching branch
            // is still recorded and not retried while params stay equal.
            behaviourHelper.lastParams = params
            val behavior = behaviourHelper.behavior

            // Branches follow the ordinals of CartVisibility
            when (cartVisibility.ordinal) {
                // Ordinal 0 pins the sheet to the closed anchor alone and hides swipe-to-delete.
                0 -> {
                    behavior.setLockedAnchor(null)
                    behaviourHelper.setTransition(behaviourHelper.headerMotion, R.id.short_to_full_presentation)
                    behaviourHelper.setTransition(behaviourHelper.footerMotion, R.id.short_to_full_presentation)
                    behavior.targetAnchor = null
                    behavior.setSingleAnchor(behaviourHelper.closedAnchor)
                    behaviourHelper.hideSwipeToDelete()
                    behaviourHelper.refreshLayout()
                }
                // Ordinals 1 and 2 share the same three anchors and differ in the targeted anchor
                // and in swipe-to-delete: 1 always hides it, while 2 shows it only when showSwipe
                // holds.
                1 -> {
                    behavior.setLockedAnchor(null)
                    behaviourHelper.setTransition(behaviourHelper.headerMotion, R.id.short_to_full_presentation)
                    behaviourHelper.setTransition(behaviourHelper.footerMotion, R.id.short_to_full_presentation)
                    behaviourHelper.applyAnchors(
                        listOf(
                            behaviourHelper.minimizedAnchor,
                            behaviourHelper.collapsedAnchor,
                            behaviourHelper.expandedAnchor
                        ),
                        behaviourHelper.minimizedAnchor,
                        hasStrategy
                    )
                    behaviourHelper.hideSwipeToDelete()
                    behaviourHelper.refreshLayout()
                }
                2 -> {
                    behavior.setLockedAnchor(null)
                    behaviourHelper.setTransition(behaviourHelper.headerMotion, R.id.short_to_full_presentation)
                    behaviourHelper.setTransition(behaviourHelper.footerMotion, R.id.short_to_full_presentation)
                    behaviourHelper.applyAnchors(
                        listOf(
                            behaviourHelper.minimizedAnchor,
                            behaviourHelper.collapsedAnchor,
                            behaviourHelper.expandedAnchor
                        ),
                        behaviourHelper.collapsedAnchor,
                        hasStrategy
                    )
                    if (showSwipe) {
                        behaviourHelper.showSwipeToDelete()
                    } else {
                        behaviourHelper.hideSwipeToDelete()
                    }
                    behaviourHelper.refreshLayout()
                }
                // Ordinal 3 sets the full offset, allows expanded and collapsed, jumps to expanded
                // and starts AlmostExpandedActions in the view lifecycle scope, so that job is
                // cancelled when the view is destroyed; it sets no motion transitions.
                3 -> {
                    behavior.sheetOffset = SheetOffset.from(behaviourHelper.fullOffset)
                    behavior.targetAnchor = null
                    behavior.setAnchors(
                        listOf(
                            behaviourHelper.expandedAnchor,
                            behaviourHelper.collapsedAnchor
                        )
                    )
                    behavior.setCurrentAnchor(behaviourHelper.expandedAnchor)
                    behaviourHelper.showSwipeToDelete()
                    behaviourHelper.refreshLayout()
                    behaviourHelper.expandJob =
                        coroutineScope.launch { AlmostExpandedActions(behaviourHelper).setup() }
                }
                // Ordinal 4 is the only branch that switches the header to
                // full_to_expanded_presentation; the footer keeps short_to_full_presentation.
                4 -> {
                    behavior.sheetOffset = SheetOffset.from(behaviourHelper.fullOffset)
                    behaviourHelper.setTransition(behaviourHelper.headerMotion, R.id.full_to_expanded_presentation)
                    behaviourHelper.setTransition(behaviourHelper.footerMotion, R.id.short_to_full_presentation)
                    behavior.targetAnchor = null
                    behavior.setSingleAnchor(behaviourHelper.fullAnchor)
                    behaviourHelper.showSwipeToDelete()
                    behaviourHelper.refreshLayout()
                }
            }
        }

        // Next is enabled only when cart info is not loading, no progress is shown and the parent
        // is not processing; any one of these, e.g. parentProcessing true alone, disables it.
        val nextOnCheckoutVisibility = !(
                state.bookingInfo.cartInfoIsLoading
                        || state.progressIndicator == BookingCart.State.ProgressIndicator.Progress
                        || state.parentProcessing
                )
        enableHelper!!.isNextEnabled = nextOnCheckoutVisibility
    }

    override fun requireBehavior(): BookingCartBottomSheetBehavior<FrameLayout> {
        // The cast holds because createBehavior builds a BookingCartBottomSheetBehavior; a
        // behavior of another type would throw here.
        return behavior!! as BookingCartBottomSheetBehavior<FrameLayout>
    }

    override fun setupInsets() {
        bindingContent.root.applyBottomInsets()
    }

    override fun getModules(): Array<Module> {
        // Yields a one-element array holding the cart module built for this fragment.
        return emptyArray<Module>() + BookingCartModule(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView, so the flag is already true while the base class creates
        // the view.
        setupInsetsFlag = true

        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Set after super.onViewCreated, so these values are the ones left in place once base
        // setup has run.
        isDismissible = false
        dismissOnHide = false
    }

    override fun provideViewModel() = viewModel

    override fun createBehavior(): SquireBottomSheetBehavior<FrameLayout> {
        return BookingCartBottomSheetBehavior(
            requireContext()
        )
    }

    companion object
    {
        // Static entry point that forwards to bindInfoRow, with the same null-title rule.
        @JvmStatic
        fun bindRow(
            fragment: BookingCartBottomSheetFragment,
            binding: TitleValueRowBinding,
            title: CharSequence?,
            value: CharSequence?
        ) = fragment.bindInfoRow(binding, title, value)

        // Returns the view-lifecycle value that render dereferences with !!, so callers may get
        // null outside the view lifecycle.
        @JvmStatic
        fun getEnableHelper2(fragment: BookingCartBottomSheetFragment) = fragment.enableHelper
    }
}
