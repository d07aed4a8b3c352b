/*
 * Shows the barbers of a shop as a two-column grid so one barber, or the "any barber" cell, can be
 * picked during booking. Taps in the grid become BookingChooseBarberSelection actions sent to the
 * view model, and each new State is turned back into list items. onCreateView holds back the enter
 * transition, and onViewCreated sets up the RecyclerView with one list delegate per item type.
 * After that, every render builds a full new item list, submits it and switches grid scrolling on
 * or off to match the loading state. The setup arguments reach the fragment through
 * setChooseBarberSelectionArg.
 */
package app.booking.chooseBarber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.country.SpacingItemDecoration
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import app.ui.delegates.fragmentLifecycleVar
import app.ui.scroll.dp
import androidx.fragment.app.Fragment
import com.privovik.SquireDapper.R
import app.booking.chooseBarber.BookingChooseBarberSelectionFragment as EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.common.utils.context
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingChooseBarberBinding
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.squireui.list.SquireRecyclerView
import com.privovik.squireui.list.layoutmanager.SquireGridLayoutManager
import delegates.ListDelegateImpl
import java.time.LocalDate
import app.ui.list.ListItem
import recycler.setupRecyclerView
import toothpick.config.Module
import viewmodel.obtainViewModel
import app.booking.chooseBarber.LoadingBarberBinder.INSTANCE as LoadingBarberBinder
import app.booking.chooseBarber.LoadingDelegateSetup.INSTANCE as LoadingBarberInitializer
import app.booking.chooseBarber.LoadingParentInflater.INSTANCE as LoadingItemInflater
import app.booking.chooseBarber.BarberLoadingCellInflater.INSTANCE as EmptyBarberBinder
import app.booking.chooseBarber.EmptyBarberMatcher as EmptyItemMatcher
import app.booking.chooseBarber.BarberLoadingBindingInitializer.INSTANCE as EmptyBarberInitializer
import app.booking.chooseBarber.ParentInflaterFactory.INSTANCE as EmptyItemInflater
import app.booking.chooseBarber.BarberAnyCellInflater.INSTANCE as BarberAnyCellInflater
import app.booking.chooseBarber.BarberCellDelegateInitializer as AnyBarberCellSetup
import app.booking.chooseBarber.SelectionParentInflater.INSTANCE as AnyBarberItemInflater
import app.booking.chooseBarber.BarberCellBinder.INSTANCE as BarberCellBinder
import app.booking.chooseBarber.CellParentInflater.INSTANCE as ItemBarberCellInflater

class BookingChooseBarberFragment : EffektFragment(R.layout.fragment_booking_choose_barber) {

    /**
     * Read through FragmentArgumentDelegate, so the value must be set with
     * setChooseBarberSelectionArg before it is read.
     */
    internal val chooseBarberSelectionArg: BookingChooseBarberSelectionArgs by FragmentArgumentDelegate()

    fun setChooseBarberSelectionArg(args: BookingChooseBarberSelectionArgs) {
        // A new delegate is built only to write the value, and it gets this fragment and the
        // property reference so the write targets the same property that chooseBarberSelectionArg
        // reads.
        FragmentArgumentDelegate<BookingChooseBarberSelectionArgs>().setValue(this, ::chooseBarberSelectionArg, args)
    }

    /**
     * The binding is built from requireView(), so reading it before the fragment has a view throws
     * IllegalStateException.
     */
    private val contentBinding: FragmentBookingChooseBarberBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBookingChooseBarberBinding.bind(fragment.requireView())
    }

    /**
     * Built with BARBERS_GRID_COLUMNS_COUNT columns. The type is nullable, so render reaches it
     * only through safe calls.
     */
    private val gridLayoutManager: SquireGridLayoutManager? by fragmentLifecycleVar {
        SquireGridLayoutManager(contentBinding.context, BARBERS_GRID_COLUMNS_COUNT)
    }

    /**
     * A retry runs the start action again, so the barber list is requested as on first load.
     */
    override val retryAction: () -> Unit = {
        sendAction(BookingChooseBarberSelection.Action.OnStart)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread, such
     * as the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(
            ViewModelFactory(
                scope,
                this
            ),
            BookingChooseBarberSelectionViewModel::class.java
        )
    }

    /**
     * The argument list holds only BarberSelectionArgsModule, which is built from this fragment.
     */
    override val modules: Array<Module>
        get() = arrayOf<Module>() + BarberSelectionArgsModule(this)

    override fun getViewModel(): MviViewModel<*, *, *> = viewModel

    /**
     * Only the barbers grid is returned for animation.
     */
    override fun getViewsToAnimate(): List<View> {
        return listOf(
            contentBinding.listBarbers
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The enter transition is held back before the base class inflates the view.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(contentBinding.listBarbers) {
            // The grid layout manager is set after setupRecyclerView runs on this list.
            setupRecyclerView(this@BookingChooseBarberFragment, this)
            layoutManager = gridLayoutManager

            // There are four delegates, one per item type: loading placeholder, empty placeholder,
            // "any barber" cell and barber cell. Each one takes a binder, a matcher, an
            // initializer and an inflater, in that order.
            trimViewPool(
                ListDelegateImpl(
                    LoadingBarberBinder,
                    LoadingItemMatcher(),
                    LoadingBarberInitializer,
                    LoadingItemInflater
                ),

                ListDelegateImpl(
                    EmptyBarberBinder,
                    EmptyItemMatcher(),
                    EmptyBarberInitializer,
                    EmptyItemInflater
                ),

                ListDelegateImpl(
                    BarberAnyCellInflater,
                    IsBarberItemPredicate(),
                    AnyBarberCellSetup {
                        // A tap on the "any barber" cell sends OnDismiss and no barber-specific
                        // action.
                        sendAction(BookingChooseBarberSelection.Action.OnDismiss)
                    },
                    AnyBarberItemInflater
                ),

                ListDelegateImpl(
                    BarberCellBinder,
                    BarberCellMatcher(),
                    BarberCellDelegateSetup(
                        { sendAction(BookingChooseBarberSelection.Action.OnBarberItemClicked(it)) },
                        { sendAction(BookingChooseBarberSelection.Action.OnBarberInstagramInfoClicked(it)) }
                    ),
                    ItemBarberCellInflater
                )
            )
            // The 8 dp spacing is converted to pixels with this view's resources.
            addItemDecoration(SpacingItemDecoration(8.dp(resources)))
        }
    }

    /**
     * Passes the state on together with the barbers list taken from the binding.
     */
    override fun render(viewState: BookingChooseBarberSelection.State) {
        with(contentBinding) {
            render(viewState, listBarbers)
        }
    }

    private fun render(
        viewState: BookingChooseBarberSelection.State,
        recyclerView: SquireRecyclerView
    ) {
        // The items come only from barbersLoading. BLOCKING gives placeholders, while NONE and
        // NON_BLOCKING give real barber cells.
        val listItems = ArrayList<ListItem>().apply {
            when (viewState.barbersLoading) {
                BookingChooseBarberSelection.State.LoadingState.BLOCKING ->
                {
                    // The top placeholder depends on `viewState.shopFlagEnabled`:
                    // `LoadingBarberItem` when it is `true`, `EmptyBarberItem` when it is `false`.
                    // The remaining placeholders are always `EmptyBarberItem`.

                    add(
                        if (viewState.shopFlagEnabled) {
                            LoadingBarberItem()
                        } else {
                            EmptyBarberItem()
                        }
                    )
                    // For example, a blocking load with shopFlagEnabled true yields 1
                    // LoadingBarberItem plus 7 EmptyBarberItem, which is 8 cells or 4 rows in the
                    // two-column grid.
                    addAll(List(7) { EmptyBarberItem() })
                }

                BookingChooseBarberSelection.State.LoadingState.NONE,
                BookingChooseBarberSelection.State.LoadingState.NON_BLOCKING -> {
                    // If barbers is null, the list stays empty and an empty list is submitted,
                    // which clears the grid.
                    viewState.barbers?.let { barbers ->
                        if (viewState.shopFlagEnabled) {
                            // The "any barber" cell is only offered when at least one barber is unlocked.
                            if (!barbers.all { it.locked }) {
                                // The cell is selected only when the selection state is the
                                // AnyBarber case.
                                val isSelected = viewState.selectionState is BookingChooseBarberSelection.State.SelectionState.AnyBarber

                                add(
                                    AnyBarberListItem(
                                        isSelected = isSelected
                                    )
                                )
                            }

                        }

                        addAll(
                            barbers.map { barber ->
                                val currentShopDate = LocalDate.now(viewState.shop.zoneId)
                                val unlockedBarberIds = viewState.unlockedBarberIds
                                val selectionState = viewState.selectionState

                                BarberCellItem(
                                    barberId = barber.id,
                                    name = Text.PlainText(barber.names.fullName),
                                    nameAbbreviation = barber.names.initials,
                                    imageUrl = barber.photo?.url,
                                    text = barber.nextAvailable?.let { nextAvailable ->
                                        Text.ResText(
                                            R.string.available_format,
                                            listOf(
                                                Text.LocalDateText(
                                                    temporal = nextAvailable,
                                                    patternResId = if (nextAvailable.toLocalDate() == currentShopDate) {
                                                        R.string.available_today_date_time_format
                                                    } else {
                                                        R.string.available_other_date_time_format
                                                    }
                                                )
                                            )
                                        )
                                    } ?: Text.ResText(R.string.available_never),
                                    canSeeInStagram = barber.instagramLinks.isNotEmpty(),
                                    lockImage = if (barber.locked && !unlockedBarberIds.contains(barber.id)) {
                                        Image.ResImage(R.drawable.ic_barber_locked)
                                    } else {
                                        null
                                    },
                                    isSelected = selectionState is BookingChooseBarberSelection.State.SelectionState.BarberItem &&
                                            selectionState.barberId == barber.id,
                                )
                            }
                        )
                    }
                }
            }
        }

        // NO_LIMIT is passed so the list is not capped at any size.
        recyclerView.submitList(
            listItems,
            maxSize = SquireRecyclerView.NO_LIMIT
        )

        // Scrolling is off only during a BLOCKING load, so the placeholder grid cannot be
        // scrolled. The safe calls mean nothing changes when the layout manager is null.
        when (viewState.barbersLoading) {
            BookingChooseBarberSelection.State.LoadingState.NONE -> {
                gridLayoutManager?.scrollEnabled = true
            }
            BookingChooseBarberSelection.State.LoadingState.NON_BLOCKING -> {
                gridLayoutManager?.scrollEnabled = true
            }
            BookingChooseBarberSelection.State.LoadingState.BLOCKING -> {
                gridLayoutManager?.scrollEnabled = false
            }
        }
    }

    companion object {
        /**
         * Sets both the grid span count and how many placeholder cells fill each row.
         */
        private const val BARBERS_GRID_COLUMNS_COUNT = 2
    }

}
