package com.privovik.squire.screens.booking_flow_v3.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import anchors.DefaultSheetAnchor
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
import delegates.viewLifecycleLazy
import effekt.EffektViewModelFactory
import insets.applyBottomInsets
import insets.applyTopInsets
import kotlinx.coroutines.launch
import offsets.SheetOffset
import texts.applyText
import toothpick.config.Module

class BookingCartBottomSheetFragment
    : BottomSheetCoordinatorFragment<
    BookingCart.State,
    BookingCart.Effect,
    BookingCart.Deps
>(
    mainLayoutResId = R.layout.view_async_container,
    contentLayoutResId = R.layout.fragment_booking_cart_content
) {

    // NONE is enough because the view model is only read on the main thread.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, EffektViewModelFactory(scope, this))
            .get(BookingCartViewModel::class.java)
    }

    private val bindingHeader by FragmentViewBindingProperty { _: BookingCartBottomSheetFragment ->
        FragmentBookingCartHeaderBinding.bind(requireMainContentView()!!)
    }

    private val bindingContent by FragmentViewBindingProperty { _: BookingCartBottomSheetFragment ->
        FragmentBookingCartContentBinding.bind(requireFooterContentView()!!)
    }

    override val backgroundColor: Color = Color.ThemeColor(R.attr.squireColorCartBackground)

    private val behaviourHelper by viewLifecycleLazy {
        BookingCartUIHelperBehaviour(
            requireBehavior(),
            bindingHeader,
            listOf<ViewGroup>(
                bindingHeader.nestedScrollView,
                bindingHeader.motionLayoutFooter,
                bindingContent.root
            ),
            BookingCartDismissAction(this),
            BookingCartCheckoutAction(this),
            BookingCartSetFlagLambda(this),
            BookingCartGetterLambda(this)
        )
    }

    private val tipViewsController by viewLifecycleLazy {
        BookingCartUIHelperTips(
            bindingHeader,
            BookingCartTextBinder(this),
            BookingCartTextResolver(this),
            BookingCartInvertedFlagLambda(this)
        )
    }

    private val renderer by viewLifecycleLazy {
        BookingCartUIHelperRenderer(
            requireContext(),
            requireBehavior(),
            bindingHeader,
            bindingContent,
            BookingCartTipUpdateLambda(this),
            BookingCartTipSelectLambda(this)
        )
    }

    private val enableHelper by viewLifecycleLazy {
        BookingCartUIHelperEnable(
            bindingHeader,
            bindingContent
        )
    }

    // The header is inflated asynchronously into the stub; listeners and insets are set up in the
    // inflated callback, and states arriving earlier are held until then.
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

                // The enter transition is released only after the header exists and its listeners
                // are wired, so the sheet is never shown without its content.
                startPostponedEnterTransition()
            },
            { state: BookingCart.State ->
                render(state)
            }
        )
    )

    fun bindInfoRow(
        binding: ItemBookingCartInfoBinding,
        title: CharSequence?,
        value: CharSequence?
    ) {
        // The row is hidden when the title is null, even if a value is present.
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

        // The base setup runs first, then the anchors it set are replaced with the single default
        // anchor.
        behavior.setSingleAnchor(DefaultSheetAnchor)
    }

    // Renders in three stages: wait for the async header, update the renderer only when its
    // derived state changed, then update sheet anchors only when the behaviour parameters changed,
    // and finally recompute whether checkout is enabled.
    override fun render(state: BookingCart.State) {
        // Holds the state back until the async header is inflated
        if (asyncViewDelegate!!.deferIfNotInflated(state)) {
            return
        }

        val renderer = renderer!!
        val renderState = BookingCartUIHelperRenderer.RenderState(
            state.invoice,
            state.strategy,
            state.tipsState,
            state.cartVisibility == BookingCart.State.CartVisibility.Minimized,
            state.cartVisibility == BookingCart.State.CartVisibility.Hidden
                    || state.cartVisibility == BookingCart.State.CartVisibility.Minimized
        )
        // Skips all renderer work when the derived state is equal to the last one, so repeated
        // emissions of the same state do not restart animations.
        if (renderer.lastState != renderState) {
            renderer.bindingHeader.progress.isVisible =
                renderState.tipsState == BookingCart.State.TipsState.Progress

            val applyAction = RendererApplyAction(renderer)
            val fallbackAction = RendererFallbackAction(renderer)

            // Immediate states are applied right away and cancel any pending deferred action, so a
            // stale deferred update cannot overwrite them later.
            if (renderer.isImmediate(renderState)) {
                renderer.deferredAction = null
                applyAction(renderState)
            } else if (renderer.lastState?.let { renderer.isImmediate(it) } == true) {
                renderer.deferredAction = RendererDeferredAction(renderer, fallbackAction)
            } else if (renderState.isMinimized && renderer.lastState?.isMinimized == true) {
                renderer.deferredAction = null
                applyAction(renderState)
            } else if (renderer.deferredAction == null) {
                fallbackAction()
            }

            // Stored after the branches so the checks above compare against the previous state,
            // not the new one.
            renderer.lastState = renderState
        }

        val behaviourHelper = behaviourHelper!!
        val coroutineScope = viewLifecycleOwner.lifecycleScope
        val cartVisibility = state.cartVisibility
        val hasStrategy = state.strategy != BookingCart.State.Strategy.Nothing
        val selection = state.selection
        // Swipe to delete is offered only for a confirmed selection with a non-empty invoice.
        val showSwipe = selection.isConfirmed && !state.invoice.isEmpty
        // Only the hash of the services enters Params, so a change in the services list forces the
        // anchors to be reapplied; a null list and a list hashing to zero both give 0 and count as
        // the same.
        val servicesHash = selection.services?.hashCode() ?: 0
        val params = BookingCartUIHelperBehaviour.Params(
            cartVisibility,
            hasStrategy,
            showSwipe,
            servicesHash
        )
        // Params is written before the branches run, so a second render with the same values
        // returns early even while the expand job from the previous pass is still active.
        if (behaviourHelper.lastParams != params) {
            behaviourHelper.lastParams = params
            val behavior = behaviourHelper.behavior

            // Branches follow the ordinals of CartVisibility
            when (cartVisibility.ordinal) {
                0 -> {
                    behavior.setLockedAnchor(null)
                    behaviourHelper.setTransition(behaviourHelper.headerMotion, R.id.short_to_full_presentation)
                    behaviourHelper.setTransition(behaviourHelper.footerMotion, R.id.short_to_full_presentation)
                    behavior.targetAnchor = null
                    behavior.setSingleAnchor(behaviourHelper.closedAnchor)
                    behaviourHelper.hideSwipeToDelete()
                    behaviourHelper.refreshLayout()
                }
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
                    // The expand job is started on the view lifecycle scope, so it is cancelled
                    // when the view is destroyed.
                    behaviourHelper.expandJob =
                        coroutineScope.launch(block = BehaviourExpandTask(behaviourHelper))
                }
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

        // Checkout stays disabled while the invoice has warnings, tips are still loading, or
        // services need checking; all three must be clear to enable it.
        val nextOnCheckoutVisibility = !(
                state.invoice.hasWarnings
                        || state.tipsState == BookingCart.State.TipsState.Progress
                        || state.checkServices
                )
        enableHelper!!.isNextEnabled = nextOnCheckoutVisibility
    }

    override fun requireBehavior(): BookingCartBottomSheetBehavior<FrameLayout> {
        // The cast holds because createBehavior always returns a BookingCartBottomSheetBehavior.
        return sheetBehavior!! as BookingCartBottomSheetBehavior<FrameLayout>
    }

    override fun setupInsets() {
        bindingContent.root.applyBottomInsets()
    }

    override fun provideModules(): Array<Module> {
        return emptyArray<Module>() + BookingCartModule(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView so the base class applies insets through setupInsets
        // during view creation.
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

        // The cart sheet cannot be dismissed by the user, and hiding it keeps the fragment alive.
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
}
