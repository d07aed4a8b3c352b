/*
 * Shows a barber's Instagram photos in a bottom sheet that sizes itself to its content. The view
 * model is created lazily from the injected scope. onViewCreated takes the title from the fragment
 * arguments, builds a six-span photo grid and wires up the close and see-more buttons. Each render
 * shows or hides see-more depending on the nickname and resubmits the photo list. See-more taps
 * reach the view model as messages.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.country.SpacingItemDecoration
import app.mvi.ViewModelFactory
import app.ui.scroll.dp
import booking.instagram.BookingInstagramInfoModule
import booking.instagram.InstagramCellDelegateFactory
import booking.instagram.InstagramCellInflater
import booking.instagram.InstagramCellListItem
import booking.instagram.IsInstagramCellPredicate
import booking.instagram.ParentBindingFactory
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.list.ListItem
import ui.bindings2.ShimmerImageBinding
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentBookingChooseBarberInstagramInfoBinding
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs
import com.privovik.squireui.list.SquireRecyclerView
import scrim.ScrimInfo
import toothpick.config.Module
import kotlin.reflect.KProperty

class BookingChooseBarberInstagramInfoFragment
    : BottomSheetFragment<
    BookingChooseBarberInstagramInfo.State,
    BookingChooseBarberInstagramInfo.Msg,
    BookingChooseBarberInstagramInfo.Deps
    >(R.layout.fragment_booking_choose_barber_instagram_info) {
    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingChooseBarberInstagramInfoViewModel by
    lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block has no synchronization, so the first access must come from a single
        // thread, which here is the main thread.
        ViewModelProvider(this, ViewModelFactory(scope, this))
            .get(BookingChooseBarberInstagramInfoViewModel::class.java)
    }

    override fun getViewModel(): BookingChooseBarberInstagramInfoViewModel = viewModel

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(BookingChooseBarberInstagramInfoFragment::instagramInfoArgs)
    }

    @JvmField
    val instagramInfoArgsProperty = FragmentArgumentDelegate<BookingChooseBarberInstagramInfoArgs>()

    // Read from the fragment arguments through the delegate; onViewCreated uses it for the sheet
    // title.
    @get:JvmName("getInstagramInfoArgs")
    internal var instagramInfoArgs: BookingChooseBarberInstagramInfoArgs by FragmentArgumentDelegate<BookingChooseBarberInstagramInfoArgs>()

    // Binds to contentView, which must be non-null, so this can only be read once the view exists.
    private val binding by FragmentViewBindingProperty { _: BookingChooseBarberInstagramInfoFragment ->
        FragmentBookingChooseBarberInstagramInfoBinding.bind(contentView!!)
    }

    override fun getModules(): Array<Module> {
        return arrayOf(BookingInstagramInfoModule(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super so the base sheet builds a view that wraps its content height.
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = instagramInfoArgs.barber.name.fullName

        val imageRecyclerView = binding.listView

        // Spacing handed to the item decoration that sits between photo cells.
        val paddingPixels = 3.dp(view.context.resources)

        imageRecyclerView.addItemDecoration(SpacingItemDecoration(paddingPixels))

        imageRecyclerView
            .apply {
                // Six spans divide evenly into one, two or three cells per row, which is what
                // PhotoSpanSizeLookup relies on.
                val layoutManager =
                    GridLayoutManager(view.context, 6)

                layoutManager.spanSizeLookup = PhotoSpanSizeLookup(imageRecyclerView)

                setLayoutManager(layoutManager)

                // Registers the Instagram cell delegate, whose cells use ShimmerImageBinding, as
                // the adapter for the grid.
                trimRecycledPools(
                    adapterDelegateViewBinding<InstagramCellListItem, ListItem, ShimmerImageBinding>(
                        { inflater, root -> InstagramCellInflater.INSTANCE.invoke(inflater, root) },
                        { item, items, position -> IsInstagramCellPredicate().invoke(item, items, position) },
                        { parent -> ParentBindingFactory.INSTANCE.invoke(parent) },
                        InstagramCellDelegateFactory.INSTANCE
                    )
                )
            }

        binding.closeView.setOnClickListener {
            // Closing goes through the activity's back handling rather than dismissing the sheet
            // directly.
            requireActivity().onBackPressed()
        }

        binding.seeMore.setOnClickListener {
            // The fragment sends the tap as a message and the view model decides whether to open
            // Instagram.
            dispatch(BookingChooseBarberInstagramInfo.Msg.Empty)
        }
    }

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        // Assigned before super.setupBehavior so the base setup sees the scrim settings.
        behavior.scrimInfo = ScrimInfo.fromContext(container.context)

        super.setupBehavior(behavior, container)
    }

    override fun render(state: BookingChooseBarberInstagramInfo.State) {
        // Uses the same blank-nickname rule that the view model applies, so the button is hidden
        // exactly when a tap would do nothing.
        binding.seeMore.isVisible = state.hasNickName

        // Each photo is wrapped in a list item for the adapter delegate.
        binding.listView.submitItems(
            state.images.map { InstagramCellListItem(it) },
            null
        )
    }

    // One photo takes the whole row of 6 spans, two share it, more go three to a row.
    class PhotoSpanSizeLookup(private val recyclerView: SquireRecyclerView) : GridLayoutManager.SpanSizeLookup() {

        /**
         * Depends on the total item count, not on position, and needs the adapter already
         * attached. With 4 items each one gets 2 spans, so three fill the first row and the fourth
         * sits alone on the next.
         */
        override fun getSpanSize(position: Int): Int =
            when(recyclerView.adapter!!.itemCount) {
                1 -> 6
                2 -> 3
                else -> 2
            }
    }
}
