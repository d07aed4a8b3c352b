/*
 * Binds the choose-service screen: accept turns each ViewModel into widget state, and user input
 * from the list adapter, toolbar, confirm button and category selector becomes Action values
 * pushed through one relay. Consumers reach those actions through subscribe, which hands observers
 * to the relay. Scroll requests arrive separately as Effect values through the consumer returned
 * by categoryEvents. The init block wires the list and listeners once, and later view models only
 * update state.
 */
package chooseservice

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.country.DividerItemDecoration
import app.ui.scroll.DimensionUtils
import io.reactivex.Observer as EventObserver
import chooseservice.ChooseServiceContract.Action
import chooseservice.ChooseServiceContract.Callback
import chooseservice.ChooseServiceContract.Effect
import chooseservice.ChooseServiceContract.ViewModel
import chooseservice.ChooseServiceContract.Action.Back
import chooseservice.ChooseServiceContract.Action.CategorySelected
import chooseservice.ChooseServiceContract.Action.ServiceSelected
import chooseservice.ChooseServiceContract.Action.ShowDetails
import com.privovik.common.utils.context
import com.privovik.common.utils.setVisible
import com.privovik.common.utils.setVisibleOrInvisible
import com.privovik.squireui.widgets.SelectItemWidget
import io.reactivex.functions.Consumer
import extensions.dismissPressStateAfterBooking
import com.badoo.ribs.core.Node
import com.jakewharton.rxrelay2.PublishRelay as EventRelay
import ui.bindings2.DrawerScreenBinding

internal class ChooseServiceView3(
    @JvmField
    val binding: DrawerScreenBinding,
    @JvmField
    val events: EventRelay<Action> = EventRelay.create()
) : ChooseServiceContract {

    /**
     * When bit 2 of defaults is set or events is null, a new relay replaces the given one; for
     * example, defaults = 2 discards a passed relay, while defaults = 1 keeps a non-null one.
     */
    constructor(binding: DrawerScreenBinding, events: EventRelay<Action>?, defaults: Int) :
        this(binding, if (defaults and 2 != 0 || events == null) EventRelay.create() else events)

    private val container: ViewGroup = binding.root

    /**
     * While true, accept returns at once and leaves every widget unchanged.
     */
    @JvmField
    var released = false

    /**
     * Row taps become ServiceSelected and detail taps become ShowDetails, both sent through
     * doAction.
     */
    private val adapter = ServiceListAdapter(
        onServiceClick = {
            doAction { ServiceSelected(it) }
        },
        onDetailsClick = {
            doAction { ShowDetails(it) }
        }
    )

    private val categoryEventSource: Consumer<Effect> = object : Consumer<Effect> {
        override fun accept(item: Effect) {
            // The smooth flag picks between an animated scroll and an instant jump to the same
            // position.
            when (item) {
                is Effect.ScrollToServicePosition ->
                    if (item.smooth) {
                        binding.servicesList.smoothScrollToPosition(item.position)
                    } else {
                        binding.servicesList.scrollToPosition(item.position)
                    }
            }
        }
    }

    init {
        binding.servicesList.adapter = adapter
        binding.servicesList.layoutManager = LinearLayoutManager(container.context)
        binding.servicesList.addItemDecoration(DividerItemDecoration(binding.context(), emptySet(), 1))
        // Fixed size lets RecyclerView skip re-measuring on adapter updates, and turning off
        // change animations stops updated rows from cross-fading.
        binding.servicesList.setHasFixedSize(true)
        (binding.servicesList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.toolbar.setNavigationOnClickListener {
            doAction { Back }
        }

        // The button starts hidden, and accept reveals it only when readyToProceed is true.
        binding.confirmButton.hideInstantly()

        binding.confirmButton.setOnClickListener {
            // Back is emitted from the lambda passed to startLoading rather than directly from the
            // click.
            binding.confirmButton.startLoading {
                doAction { Back }
            }
        }

        binding.selectCategory.setSelectedListener(object : SelectItemWidget.SelectedListener {
            override fun onItemSelected(selectedItems: Set<String>, allItems: List<SelectItemWidget.Item>) {
                // Only the first selected key counts, lower-cased; "Hair" becomes "hair", and an
                // empty selection gives CategorySelected("").
                doAction { CategorySelected(selectedItems.firstOrNull()?.toLowerCase().orEmpty()) }
            }

            override fun onItemsInvalidating(allItems: List<SelectItemWidget.Item>) {
            }

            override fun maxItemsSelected(max: Int) {
            }

            override fun onDropDownListOpened(allItems: List<SelectItemWidget.Item>) {
                // The list loses its adapter while the dropdown is open and gets it back on close.
                binding.servicesList.adapter = null
            }

            override fun onDropDownListClosed(allItems: List<SelectItemWidget.Item>) {
                binding.servicesList.adapter = adapter
            }
        })
    }

    override fun accept(vm: ViewModel) {
        if (released) return

        binding.processingIndicator.setLoading(vm.processing)
        // The placeholder appears only when loading has finished and the list is empty.
        binding.emptyPlaceholder.setVisibleOrInvisible(!vm.processing && vm.services.isEmpty())

        adapter.update(vm.services)

        if (vm.readyToProceed) {
            // createdAt is assigned during construction, so it already holds the creation time
            // when accept runs.
            binding.confirmButton.dismissPressStateAfterBooking(createdAt)
        } else {
            binding.confirmButton.hideAnimated()
        }

        binding.selectCategory.setVisible(vm.showCategoriesFilter)

        // The top margin is 64 dp when the filter bar shows, which leaves space for it, and 8 dp
        // otherwise.
        if (vm.showCategoriesFilter) {
            (binding.servicesList.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                DimensionUtils.dpToPx(64, binding.context().resources),
                0,
                0
            )
            // Setting the edited params back on the view makes it apply the new margins.
            binding.servicesList.layoutParams = (binding.servicesList.layoutParams as ViewGroup.MarginLayoutParams)
        } else {
            (binding.servicesList.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                DimensionUtils.dpToPx(8, binding.context().resources),
                0,
                0
            )
            binding.servicesList.layoutParams = (binding.servicesList.layoutParams as ViewGroup.MarginLayoutParams)
        }

        // Items are set only while the widget is minimized, so repeated expanded states don't
        // reload it; its callback clears the category with "". A collapsed state instead re-sends
        // vm.selectedCategory, and a hidden filter runs neither branch.
        if (
            vm.showCategoriesFilter &&
            vm.categoriesFilterExpanded &&
            binding.selectCategory.getState() == SelectItemWidget.ExpandState.MINIMIZED
        ) {
            binding.selectCategory.setItems(vm.categories) {
                doAction { CategorySelected("") }
            }
        } else if (vm.showCategoriesFilter && !vm.categoriesFilterExpanded) {
            binding.selectCategory.collapse {
                doAction { ChooseServiceContract.Action.CategorySelected(vm.selectedCategory) }
            }
        }
    }

    override fun getContainer(): ViewGroup = container

    /**
     * Child nodes are attached to the same root container.
     */
    override fun getChildContainer(child: Node<*>): ViewGroup = getContainer()

    /**
     * PublishRelay delivers to an observer only the actions sent after it subscribes.
     */
    override fun subscribe(observer: EventObserver<in Action>) = events.subscribe(observer)

    override fun categoryEvents(): Consumer<Effect> = categoryEventSource

    class VoidCallback : Callback {
        /**
         * The argument is ignored, and the shared inflater is cast to the view factory type.
         */
        override fun invoke(ignored: Void?): (ViewGroup) -> ChooseServiceContract = ChooseServiceViewInflater.INSTANCE as (ViewGroup) -> ChooseServiceContract
    }

    private val createdAt: Long = System.currentTimeMillis()

    /**
     * Being inline, the lambda builds the Action right where it is called, and the result goes
     * straight to the relay.
     */
    private inline fun doAction(action: () -> Action) = events.accept(action())
}
