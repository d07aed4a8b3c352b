/*
 * Shows the bookable services from the view model's state in a two-column grid, with two overlays:
 * a copy of the chosen service that fades in and out, and a floating category filter. renderState
 * turns each state into a ServicesUiModel through createListItems, then takes one of three paths.
 * A select event fades the service overlay in. A deselect event fades it out and resets the list.
 * Any other state just submits the items, unless a selection animation is still holding the list.
 * Overlay positions arrive in window coordinates and are shifted by
 * rootTopLeftPointRelativeToWindow, which is only set at the first pre-draw. Clicks in list rows
 * and the filter widget go back to the view model as ChooseServiceAction dispatches.
 */
package booking.chooseservice

import app.ui.delegates.DslViewBindingListAdapterDelegate as ListItemAdapterDelegate
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.t_2
import androidx.recyclerview.widget.GridLayoutManager
import logging.Logger
import app.mvi.ViewModelFactory
import app.ui.scroll.awaitEnd
import app.ui.delegates.fragmentLifecycleVar
import app.ui.insets.applyPaddingInsets
import app.alerts.AppFeatureUtils.obtainViewModel
import booking.confirmation.TouchHandler
import com.privovik.SquireDapper.R
import com.privovik.common.Point
import com.privovik.common.presentation.fragments.EffektFragment
import app.retryerror.RetryErrorView as FragmentRetryOnErrorDelegate
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingChooseServiceBinding
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseServiceViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import com.privovik.squireui.widgets.SelectItemWidget
import decoration.CategoryFilterDecoration
import decoration.DimenDecoration
import decoration.ItemDecorations
import decoration.MainServiceDecoration
import app.booking.formatting.BookingUtilsKt.serviceDurationText
import app.booking.formatting.BookingUtilsKt.servicePriceText
import animation.AddonsTitleViewHolderFactory as AddonsTitleBindingFactory
import animation.AddonsTitleParentFactory as AddonsTitleInflater
import animation.AddonsTitleItem
import animation.TextItemPredicate as AddonsTitleItemCheck
import animation.AvailableServiceViewHolderFactory as AvailableServiceBindingFactory
import animation.AvailableServiceBindingInitializer
import animation.AvailableServiceParentFactory as AvailableServiceInflater
import animation.AvailableServiceItem
import animation.AvailableServiceItemPredicate as AvailableServiceItemCheck
import animation.CategoryFilterViewHolderFactory as CategoryFilterBindingFactory
import animation.CategoryFilterBindingInitializer
import animation.CategoryFilterParentFactory as CategoryFilterInflater
import animation.CategoryFilterItem
import animation.CategoryFilterItemPredicate as CategoryFilterItemCheck
import animation.EmptyBindingInitializer
import animation.LoadingViewHolderFactory as LoadingBindingFactory
import animation.LoadingParentFactory as LoadingInflater
import animation.LoadingItem
import animation.LoadingItemPredicate as LoadingItemCheck
import animation.LoadingShimmerBinder
import animation.MainServiceViewHolderFactory as MainServiceBindingFactory
import animation.MainServiceBinder
import animation.MainServiceParentFactory as MainServiceInflater
import animation.MainServiceItem
import animation.ServiceItemPredicate as MainServiceItemCheck
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.list.ListItem
import chooseservice2.ObjectHolder
import chooseservice2.ServiceCategoryFilter
import chooseservice2.ServicePoint
import chooseservice2.ServiceToListItemMapper
import chooseservice2.ServicesUiModel
import servicemapping.ServiceItemFactory
import servicemapping.updateSelection
import app.country.SimpleTextItem
import toothpick.config.Module

/**
 * The layout resource goes to the base constructor; the generic arguments tie this screen to its
 * view model and its action type.
 */
class ChooseServiceFragment :
    ChooseServiceEffektFragment<BookingChooseServiceViewModel, ChooseServiceAction>(R.layout.fragment_booking_choose_service) {

    companion object

    /**
     * Read by modules to build ChooseServiceModule, so the arguments must be set before the
     * modules are first requested.
     */
    var chooseServiceArgs: BookingChooseServiceArgs by FragmentArgumentDelegate()

    /**
     * Builds a new array on every read, holding only the ChooseServiceModule made from the current
     * arguments.
     */
    override val modules: Array<Module>
        get() = arrayOf<Module>() + ChooseServiceModule(chooseServiceArgs)

    /**
     * Binds through requireView, so it may only be read while the fragment's view exists.
     */
    val binding: FragmentBookingChooseServiceBinding by
    FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBookingChooseServiceBinding.bind(fragment.requireView())
    }

    /**
     * NONE mode does no locking, so the first access must not race between threads.
     */
    override val viewModel: BookingChooseServiceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(
            this, ViewModelFactory(getScope(), this), BookingChooseServiceViewModel::class.java
        )
    }

    /**
     * Dismissing reloads the list by dispatching ReloadServices.
     */
    override val dismissAction: () -> Unit = { dispatch(ChooseServiceAction.ReloadServices) }

    /**
     * Error overlay drawn over the root view when the state's warning is Error; its retry button
     * dispatches DismissDialog.
     */
    private val errorDelegate by FragmentRetryOnErrorDelegate(
        this,
        view = { binding.root },
        icon = Image.ResImage(R.drawable.ic_alert),
        title = Text.ResText(R.string.network_error_title),
        buttonState = FragmentRetryOnErrorDelegate.ButtonState.WithButton(
            text = Text.ResText(R.string.retry),
            icon = Image.ResImage(R.drawable.ic_retry),
            onClick = { dispatch(ChooseServiceAction.DismissDialog) },
        )
    )

    /**
     * Empty-state overlay with a gray-tinted alert icon, shown when the warning is Empty.
     */
    private val emptyDelegate by t_2.createIconMessageView(
        this,
        { binding.root },
        Image.TintedImage(
            tint = Color.ThemeColor(R.attr.squireColorSystemGray2),
            image = Image.ResImage(R.drawable.ic_alert)
        ),
        Text.ResText(R.string.no_available_services)
    )

    /**
     * Lazy because resources can only be read once the fragment is attached to a context.
     */
    val gridSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.grid_3)
    }

    /**
     * Bottom padding of the list while no service overlay is shown; the system-bar inset is added
     * to it.
     */
    val bottomPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.booking_choose_service_padding_bot)
    }

    @SuppressLint("ClickableViewAccessibility")
    private val touchableListener = TouchHandler(this, 1)

    @SuppressLint("ClickableViewAccessibility")
    val consumingTouchListener = CategoriesFilterTouchListener(this)

    // Last shown service point per animatable view id
    val serviceSelectionStates: MutableMap<Int, ObjectHolder<ServicePoint?>> =
        linkedMapOf<Int, ObjectHolder<ServicePoint?>>()

    /**
     * Coroutine of the current select animation; the delegate's onClear cancels any held job, and
     * renderState checks isActive to detect a running selection.
     */
    private var selectingServiceAnimJob: Job? by fragmentLifecycleVar(onClear = { job: Job -> job.cancel() })
    /**
     * Set to true when a select animation starts, and back to false once the items it submitted
     * are committed; while it is true and the job is active, plain state updates are dropped.
     */
    var animBlockingListItemsUpdate: Boolean? by fragmentLifecycleVar(initializer = { false })

    /**
     * Bottom system-bar inset, recorded by the inset listener set in onViewCreated and added to
     * every bottom-padding update of the list.
     */
    var bottomInset: Int = 0

    /**
     * Assigned in doOnPreDraw; calling toRootRelativeX or toRootRelativeY before the first
     * pre-draw throws an uninitialized-property error.
     */
    private lateinit var rootTopLeftPointRelativeToWindow: Point

    /**
     * Each event is consumed through getContentIfNotHandled, so it acts once. The select event is
     * checked first: if both events are pending, only select is consumed, and deselect stays
     * pending for the next render.
     */
    override fun renderState(state: BookingChooseService.State) {
        val listItems = createListItems(state)

        if (state.selectServiceEvent?.getContentIfNotHandled() != null) {
            // createListItems returns a main service only when showAddons holds: a service is
            // selected, selectedServices is not empty, and there is more than one service.
            val mainService = listItems.mainService!!
            val items = listItems.items
            // Binding is captured before launch so the coroutine works on the binding of the view
            // that exists now.
            val viewBinding = binding
            selectingServiceAnimJob = viewLifecycleOwner.lifecycleScope.launch {
                animBlockingListItemsUpdate = true
                viewBinding.touchableView.setOnTouchListener(consumingTouchListener)
                bindServiceView(mainService)
                // The callback releases the block only after these items are committed, so updates
                // arriving mid-animation cannot replace them.
                viewBinding.list.submitItems(items) { animBlockingListItemsUpdate = false }
                // Leaves room at the bottom for the overlay, so the last rows stay reachable above
                // it.
                viewBinding.list.updatePadding(bottom = viewBinding.animatableServiceView.height + bottomInset)
                animateAlpha(viewBinding.animatableServiceView, 1f, 200L)
            }
        } else if (state.deselectServiceEvent?.getContentIfNotHandled() != null) {
            val items = listItems.items
            // Stops a running select animation so it cannot fade the overlay back in after this
            // deselect.
            if (selectingServiceAnimJob?.isActive == true) {
                selectingServiceAnimJob?.cancel(null)
            }
            val viewBinding = binding
            // Order matters: restore the padding, fade out over 100 ms, hide the view, then submit
            // and scroll to the top once the items are committed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewBinding.list.updatePadding(bottom = bottomPadding + bottomInset)
                animateAlpha(viewBinding.animatableServiceView, 0f, 100L)
                viewBinding.animatableServiceView.isVisible = false
                viewBinding.list.submitItems(items) { viewBinding.list.scrollToPosition(0) }
            }
        } else {
            // A running selection animation blocks list updates
            val wasAnimatingServiceSelection: Boolean =
                selectingServiceAnimJob?.isActive == true && animBlockingListItemsUpdate == true
            // Drops this update while the select animation holds the list; the items are rebuilt
            // from the next state anyway.
            if (wasAnimatingServiceSelection) {
                Logger.debug("got new items, but we were already animating a selection, so ignoring new items...")
            } else {
                binding.list.submitItems(listItems.items) {
                    // Clears a leftover block only when no category is selected.
                    if (animBlockingListItemsUpdate == true && state.selectedCategory == null) {
                        animBlockingListItemsUpdate = false
                    }
                }
            }
        }

        // The event holds the tapped service's window point and whether the cart is showing; the
        // default touch listener is restored first.
        state.showServiceEvent?.getContentIfNotHandled()?.let { (servicePoint, isShowingCart: Boolean) ->
            binding.touchableView.setOnTouchListener(touchableListener)
            // The result of updateSelection on this view's holder decides whether the overlay is
            // moved.
            val shouldAnimate = serviceSelectionStates.updateSelection(
                binding.animatableServiceView.id, servicePoint
            )
            if (shouldAnimate) {
                viewLifecycleOwner.lifecycleScope.launch {
                    positionServiceView(servicePoint.point)
                    // With the cart showing, the overlay is placed at full alpha and then faded
                    // out over 200 ms.
                    if (isShowingCart) {
                        animateAlpha(binding.animatableServiceView, 0f, 200L)
                    }
                }
            }
        }

        // The filter widget gets the full category list on every render, with the "all" entry
        // first.
        binding.animatableCategoriesFilterView.setItems(listItems.allCategories, null)
        // Any warning hides the list; which overlay then shows depends on the type of warning.
        binding.list.isVisible = state.warning == null

        errorDelegate.setContentVisible(state.warning == BookingChooseService.Warning.Error)

        emptyDelegate.setContentVisible(state.warning == BookingChooseService.Warning.Empty)
    }

    /**
     * Example: categories [A, B] with B selected give allCategories [All(false), A(false),
     * B(true)]. The filter row appears, and services are filtered by ServiceCategoryFilter. With
     * null categories, allCategories is empty and there is no filter row.
     */
    private fun createListItems(state: BookingChooseService.State): ServicesUiModel {
        val hasCategories = state.categories != null
        val allCategories = if (hasCategories) {
            val allCategoriesItem = listOf(
                SimpleTextItem(ChooseServiceFeature.ALL_CATEGORIES_LABEL, isSelected = state.selectedCategory == null)
            )
            allCategoriesItem + state.categories!!.map { category ->
                SimpleTextItem(category.name, isSelected = state.selectedCategory == category)
            }
        } else {
            emptyList()
        }
        // Label of the selected category, or the "all" label, and always marked as selected.
        val selectedItem = SimpleTextItem(
            state.selectedCategory?.name ?: ChooseServiceFeature.ALL_CATEGORIES_LABEL,
            isSelected = true
        )
        val items = ArrayList<ListItem>()
        val showAddons =
            state.isServiceSelected && state.selectedServices.isNotEmpty() && state.services.size > 1
        // Only the first selected service becomes the main service.
        val mainService = if (showAddons) {
            state.selectedServices.getOrNull(0)?.let { service ->
                ServiceItemFactory.createServiceItem(service, false, false)
            }
        } else {
            null
        }

        val (shownService, serviceItems) = if (state.loading == LoadingMode.BLOCKING) {
            // 0..7 is inclusive, so blocking loading shows eight shimmer placeholders, while the
            // main service is still returned for the overlay.
            val loadingItems = (0..7).map { LoadingItem() }
            mainService to ServiceItemFactory.decorate(loadingItems)
        } else {
            if (mainService != null) {
                // Cannot be null here, because mainService is non-null only if the first selected
                // service exists.
                val service = state.selectedServices.getOrNull(0)!!
                items.add(
                    MainServiceItem(
                        service.id,
                        service.name,
                        service.description,
                        servicePriceText(service),
                        serviceDurationText(service) ?: Text.PlainText(""),
                        false,
                        listOf(
                            ItemDecorations.MAIN_SERVICE,
                            MainServiceDecoration.DEFAULT,
                            DimenDecoration(R.dimen.grid_0_25)
                        )
                    )
                )
            }
            if (showAddons) {
                items.add(AddonsTitleItem("ADDONS_TITLE", emptyList()))
            }
            val categories = state.categories
            // A single category shows no filter row; two or more add a full-width row after the
            // addons title.
            if (categories != null && categories.size > 1) {
                val selectedFilterItem = SimpleTextItem(
                    state.selectedCategory?.name ?: ChooseServiceFeature.ALL_CATEGORIES_LABEL,
                    isSelected = true
                )
                items.add(
                    CategoryFilterItem(
                        "CATEGORY_FILTER",
                        selectedFilterItem,
                        listOf(ItemDecorations.CATEGORY_FILTER, CategoryFilterDecoration.DEFAULT)
                    )
                )
            }
            // True when nothing is selected or exactly one service exists.
            val isSingleService = !state.isServiceSelected || state.services.size == 1
            items.addAll(
                ServiceItemFactory.decorate(
                    state.services.asSequence()
                        .filter(ServiceCategoryFilter(mainService, state))
                        .map(ServiceToListItemMapper(state, isSingleService))
                        .toList()
                )
            )
            mainService to items
        }

        // Same rule as the filter row: visible only with more than one category.
        val isFilterVisible = if (hasCategories) {
            (state.categories?.size ?: 0) > 1
        } else {
            false
        }

        return ServicesUiModel(
            allCategories,
            isFilterVisible,
            selectedItem,
            shownService,
            serviceItems
        )
    }

    /**
     * Passed to the category-filter row binder; moves the floating filter to the row's y in root
     * coordinates and shows the touch-blocking view under it.
     */
    private fun expandCategories(point: Point) {
        viewLifecycleOwner.lifecycleScope.launch {
            with(binding) {
                animatableCategoriesFilterView.y = toRootRelativeY(point)
                animatableCategoriesFilterView.isVisible = true
                touchableView.isVisible = true
            }
        }
    }

    /**
     * Places the service overlay at the window point given, shifted into root coordinates, fully
     * opaque.
     */
    fun positionServiceView(point: Point) {
        val serviceView = binding.animatableServiceView
        serviceView.x = toRootRelativeX(point)
        serviceView.y = toRootRelativeY(point)
        serviceView.visibility = View.VISIBLE
        serviceView.alpha = 1f
    }

    /**
     * Suspends until the view's animator ends, so the caller's next step runs only after the fade.
     */
    suspend fun animateAlpha(view: View, alpha: Float, duration: Long) {
        val animator = view.animate()
        animator.alpha(alpha)
        animator.setDuration(duration)
        animator.start()
        animator.awaitEnd()
    }

    /**
     * The duration text is resolved to a string with the fragment's context, because the overlay
     * takes plain strings.
     */
    private fun bindServiceView(item: AvailableServiceItem) {
        binding.animatableServiceView.bind(
            item.id,
            item.title,
            item.price,
            item.duration.resolve(requireContext()).toString(),
            item.isSelected
        )
    }

    /**
     * Called after the filter finishes collapsing; GONE also takes both views out of layout.
     */
    fun hideFilterAndTouchViews() {
        with(binding) {
            animatableCategoriesFilterView.visibility = View.GONE
            touchableView.visibility = View.GONE
        }
    }

    /**
     * Example: with the root at (0, 80) in the window, a point at (40, 300) maps to (40, 220).
     */
    fun toRootRelativeX(point: Point): Float = point.x - rootTopLeftPointRelativeToWindow.x

    fun toRootRelativeY(point: Point): Float = point.y - rootTopLeftPointRelativeToWindow.y

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One delegate per row type: category filter, main service, available service, loading
        // placeholder and addons title, each joined to the actions it dispatches.
        binding.list.trimRecycledPools(
            ListItemAdapterDelegate(
                CategoryFilterBindingFactory.INSTANCE,
                CategoryFilterItemCheck(),
                CategoryFilterBindingInitializer(this::expandCategories),
                CategoryFilterInflater.INSTANCE
            ),
            ListItemAdapterDelegate(
                MainServiceBindingFactory.INSTANCE,
                MainServiceItemCheck(),
                MainServiceBinder { dispatch(ChooseServiceAction.BackClicked) },
                MainServiceInflater.INSTANCE
            ),
            ListItemAdapterDelegate(
                AvailableServiceBindingFactory.INSTANCE,
                AvailableServiceItemCheck(),
                AvailableServiceBindingInitializer(
                    { servicePoint ->
                        dispatch(ChooseServiceAction.ServicePointSelected(servicePoint))
                    },
                    { serviceId ->
                        dispatch(ChooseServiceAction.ServiceSelected(serviceId))
                    }
                ),
                AvailableServiceInflater.INSTANCE
            ),
            ListItemAdapterDelegate(
                LoadingBindingFactory.INSTANCE,
                LoadingItemCheck(),
                LoadingShimmerBinder.INSTANCE,
                LoadingInflater.INSTANCE
            ),
            ListItemAdapterDelegate(
                AddonsTitleBindingFactory.INSTANCE,
                AddonsTitleItemCheck(),
                EmptyBindingInitializer.INSTANCE,
                AddonsTitleInflater.INSTANCE
            )
        )

        // Two spans: service rows and loading rows take one span each, so two fit side by side;
        // the filter and the addons title take both.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The item at this position decides the span size.
                    val item = binding.list.adapter.items[position]
                    return when (item) {
                        is MainServiceItem, is AvailableServiceItem, is LoadingItem -> 1
                        else -> 2
                    }
                }
            }
        }

        // Disable default item animations
        binding.list.itemAnimator = null
        // Overlay animations last 100 ms.
        binding.animatableServiceView.animationDuration = 100L
        binding.touchableView.setOnTouchListener(touchableListener)

        // Initialize selection state map
        serviceSelectionStates[binding.animatableServiceView.id] = ObjectHolder(null)

        // Store root point so the service view overlay can be placed relative to it
        binding.root.doOnPreDraw {
            // getLocationInWindow writes the root's left and top into the array.
            val (x, y) = IntArray(2).also { binding.root.getLocationInWindow(it) }

            rootTopLeftPointRelativeToWindow = Point(x.toFloat(), y.toFloat())
        }

        binding.animatableCategoriesFilterView.apply {
            selectedListener = object : SelectItemWidget.OnItemSelectedListener {
                override fun onItemSelected(item: SimpleTextItem) {
                    // Taps are ignored unless the widget is expanded; a pick dispatches the
                    // category text, then collapses and hides both overlays once the collapse is
                    // done.
                    if (state == SelectItemWidget.ExpandState.EXPANDED) {
                        dispatch(ChooseServiceAction.OnCategorySelected(item.text))
                        collapse { hideFilterAndTouchViews() }
                    }
                }
            }
        }

        // Keeps the latest bottom system-bar inset and returns the insets unchanged; the value
        // only takes effect at the next padding update in renderState.
        binding.list.applyPaddingInsets { _, insets, _ ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            insets
        }
    }

    /**
     * The selection map is cleared and is filled again in onViewCreated; ListRendered is
     * dispatched after the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        serviceSelectionStates.clear()
        dispatch(ChooseServiceAction.ListRendered)
    }
}
