package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.t_2
import androidx.recyclerview.widget.GridLayoutManager

import booking.aboutlocation.BookingAboutLocationModule
import booking.aboutlocation.ListItemTypeMatcher
import booking.aboutlocation.MapCellViewBinder
import booking.aboutlocation.MapDelegateBinder
import booking.aboutlocation.ParentInflaterFactory
import booking.aboutlocation.PhotoCellViewBinder
import booking.aboutlocation.PhotoDelegateBinder
import booking.aboutlocation.PhotoItemTypeMatcher
import booking.aboutlocation.PhotoParentInflaterFactory

import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingAboutLocationBinding
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs

import delegates.fragmentLifecycleVar

import fragments.removeAllFragments

import insets.enableEdgeToEdge

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

import listutils.disableChangeAnimator

import app.mvi.ViewModelFactory

import presentation.createViewModel

import scrim.ScrimInfo

import text.setResolvedText

import toothpick.config.Module

class BookingAboutLocationFragment : BottomSheetFragment(R.layout.fragment_booking_about_location) {

    private val binding by FragmentViewBindingProperty { _: BookingAboutLocationFragment ->
        FragmentBookingAboutLocationBinding.bind(contentView()!!)
    }

    internal val aboutLocationArgs by FragmentArgumentDelegate<BookingAboutLocationArgs>()

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, ViewModelFactory(scope, this), BookingAboutLocationViewModel::class.java)
    }

    private var lastState by fragmentLifecycleVar<BookingAboutLocation.State>()

    override fun setupBehavior(behavior: SquireBottomSheetBehavior, container: ViewGroup) {
        super.setupBehavior(behavior, container)

        behavior.scrimInfo = ScrimInfo.Default.fromContext(container.context)
    }

    override fun setupInsets() {
        binding.buttonsContainer.enableEdgeToEdge()
        binding.list.enableEdgeToEdge()
    }

    override fun modules() = arrayOf<Module>() + BookingAboutLocationModule(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set before the base view is created, since the base call builds the sheet container.
        wrapContent = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Child fragments are removed before the base view teardown, so map fragments added by the
     * list's delegate binder do not outlive this view.
     */
    override fun onDestroyView() {
        childFragmentManager.removeAllFragments()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDismissible(dismissible = true)

        binding.run {
            closeButton.setOnClickListener { dismiss() }
            topLine.isVisible = false
            actionButton.setOnClickListener { send(BookingAboutLocation.Msg.ChooseConfirmed) }

            // Two delegates: map cells bound through the child fragment manager, and photo cells.
            list.trimRecycledPools(
                DslViewBindingListAdapterDelegate(
                    cellViewBinder = MapCellViewBinder,
                    itemTypeMatcher = ListItemTypeMatcher(),
                    delegateBinder = MapDelegateBinder(childFragmentManager),
                    itemInflaterFactory = ParentInflaterFactory,
                ),
                DslViewBindingListAdapterDelegate(
                    cellViewBinder = PhotoCellViewBinder,
                    itemTypeMatcher = PhotoItemTypeMatcher(),
                    delegateBinder = PhotoDelegateBinder,
                    itemInflaterFactory = PhotoParentInflaterFactory,
                ),
            )

            // Change animations are turned off for this list.
            disableChangeAnimator(this@BookingAboutLocationFragment, list)

            // Two columns; each item's span size comes from the lookup below, given the shop info,
            // item count and position.
            list.layoutManager = GridLayoutManager(view.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Span sizes are computed from the last rendered state, so this may run
                        // before the first render, when lastState is still null.
                        val shopInfo = lastState?.shopInfo

                        // Reads the adapter's current item count on every lookup, so span sizes
                        // follow the latest submitted items.
                        return t_2.getAdjustedSpanSize(true, shopInfo, list.adapter.itemCount, position)
                    }
                }
            }
        }
    }

    override fun provideViewModel() = viewModel

    override fun render(state: Any) {
        state as BookingAboutLocation.State

        // Stored before binding so the span lookup sees the same shop info as the items submitted
        // below.
        lastState = state

        binding.run {
            title.setResolvedText(state.shopInfo?.shopName?.let { Text.PlainText(it) })
            val descriptionText = state.shopInfo?.description?.let { Text.PlainText(it) }
            description.setResolvedText(descriptionText)
            // The description view is hidden when the shop has no description text, rather than
            // shown empty.
            description.isVisible = descriptionText != null
            actionButton.text = t_2.toActionText(state.shopInfo)

            list.submitItems(t_2.buildPhotoItems(true, state.shopInfo), null)
        }

        // The event is consumed here, so re-rendering the same state after recreation does not
        // dismiss twice.
        if (state.dismissScreen?.getContentIfNotHandled() != null) {
            dismiss()
        }
    }

    companion object
}
