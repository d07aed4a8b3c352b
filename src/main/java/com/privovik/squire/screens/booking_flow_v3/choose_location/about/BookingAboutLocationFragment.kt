/*
 * Shows a bottom sheet about one shop location, with a title, an optional alias line, an action
 * button and a two-column grid of map and photo cells. BookingAboutLocationViewModel sends state
 * to render. render stores it in lastState before it fills the views and submits the list, so the
 * grid's span lookup sees shopInfo for the current items. The close button dismisses the sheet
 * directly. The action button dispatches OnChooseConfirmed back to the view model. A dismissScreen
 * event in the state also dismisses the sheet, and onHidden then runs onDismissAction at most
 * once.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.t_2
import androidx.recyclerview.widget.GridLayoutManager

import booking.aboutlocation.BookingAboutLocationModule
import booking.aboutlocation.BookingAboutLocationMapListItem
import booking.aboutlocation.BookingAboutLocationPhotoListItem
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

import app.ui.delegates.fragmentLifecycleVar


import insets.enableEdgeToEdge
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.list.ListItem
import ui.bindings2.FragmentFrameBinding
import ui.bindings2.ShimmerImageBinding

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding


import app.mvi.ViewModelFactory

import app.alerts.AppFeatureUtils.obtainViewModel

import scrim.ScrimInfo

import app.ui.scroll.setResolvedText

import toothpick.config.Module

class BookingAboutLocationFragment : BottomSheetFragment<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps>(R.layout.fragment_booking_about_location) {

    /**
     * The binding is built from contentView with `!!`, so reading it before the content view
     * exists throws a NullPointerException.
     */
    private val binding by FragmentViewBindingProperty { _: BookingAboutLocationFragment ->
        FragmentBookingAboutLocationBinding.bind(contentView!!)
    }

    var aboutLocationArgs by FragmentArgumentDelegate<BookingAboutLocationArgs>()

    /**
     * The JvmName keeps this property's generated getter from clashing with the getViewModel()
     * override. LazyThreadSafetyMode.NONE skips synchronization, so the first access should come
     * from the main thread.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingAboutLocationViewModel::class.java)
    }

    /**
     * This holds the most recent state passed to render. It is null before the first render, so
     * the span lookup reads it with a safe call.
     */
    private var lastState by fragmentLifecycleVar<BookingAboutLocation.State>()

    /**
     * This is an optional callback run when the sheet is hidden.
     */
    @JvmField
    var onDismissAction: (() -> Unit)? = null

    override fun onHidden() {
        // The field is cleared before the callback runs, so a second onHidden call, or one made
        // from inside the callback, does not run it again.
        val action = onDismissAction
        onDismissAction = null
        action?.invoke()
        super.onHidden()
    }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)

        // The scrim setup is taken from the container's context after the base behavior setup has
        // run.
        behavior.scrimInfo = ScrimInfo.fromContext(container.context)
    }

    override fun setupInsets() {
        binding.buttonsContainer.enableEdgeToEdge()
        binding.list.enableEdgeToEdge()
    }

    /**
     * This yields an array holding only BookingAboutLocationModule, built around this fragment.
     */
    override fun getModules() = arrayOf<Module>() + BookingAboutLocationModule(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The flag is set before calling super.onCreateView, so it is already in place while the
        // base class builds the view.
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Every child fragment is removed synchronously before the view goes, including any that
        // the map cell binder adds through childFragmentManager. The state-loss variant lets the
        // commit go through even after the fragment's state is saved.
        childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDismissible = true

        binding.run {
            closeButton.setOnClickListener { dismiss() }
            topLine.isVisible = false
            // The click only sends a message. The view model answers OnChooseConfirmed with an
            // exit effect and a parent notification.
            actionButton.setOnClickListener { dispatch(BookingAboutLocation.Msg.OnChooseConfirmed()) }

            // There are two delegates here. Map items use FragmentFrameBinding, and their binder
            // receives childFragmentManager. Photo items use ShimmerImageBinding. Each delegate's
            // matcher decides which items it claims.
            list.trimRecycledPools(
                adapterDelegateViewBinding<BookingAboutLocationMapListItem, ListItem, FragmentFrameBinding>(
                    { inflater, root -> MapCellViewBinder.INSTANCE.invoke(inflater, root) as FragmentFrameBinding },
                    { item, items, position -> ListItemTypeMatcher().invoke(item, items, position) as Boolean },
                    { parent -> ParentInflaterFactory.INSTANCE.invoke(parent) as LayoutInflater },
                    { MapDelegateBinder(childFragmentManager).invoke(this) },
                ),
                adapterDelegateViewBinding<BookingAboutLocationPhotoListItem, ListItem, ShimmerImageBinding>(
                    { inflater, root -> PhotoCellViewBinder.INSTANCE.invoke(inflater, root) as ShimmerImageBinding },
                    { item, items, position -> PhotoItemTypeMatcher().invoke(item, items, position) as Boolean },
                    { parent -> PhotoParentInflaterFactory.INSTANCE.invoke(parent) as LayoutInflater },
                    { PhotoDelegateBinder.INSTANCE.invoke(this) },
                ),
            )

            (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // The grid has two spans per row. Each item's span size comes from
            // t_2.getAdjustedSpanSize, using the cached shopInfo, the adapter's item count and the
            // position, so it follows whatever lastState held when the layout asked.
            list.layoutManager = GridLayoutManager(view.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val shopInfo = lastState?.shopInfo

                        return t_2.getAdjustedSpanSize(true, shopInfo, list.adapter.itemCount, position)
                    }
                }
            }
        }
    }

    /**
     * This returns the same lazily created instance that onViewCreated and render use.
     */
    override fun getViewModel() = viewModel

    override fun render(state: BookingAboutLocation.State) {

        // The state is stored before submitItems runs, so span lookups for the new items use this
        // state's shopInfo and not the previous one.
        lastState = state

        binding.run {
            // The title gets null when shopInfo or its name is null.
            title.setResolvedText(state.shopInfo?.name?.let { Text.PlainText(it) })
            val descriptionText = state.shopInfo?.alias?.let { Text.PlainText(it) }
            description.setResolvedText(descriptionText)
            // The description is hidden whenever shopInfo or its alias is null.
            description.isVisible = descriptionText != null
            actionButton.text = t_2.toActionText(state.shopInfo).buildText(actionButton.context)

            // The item list is rebuilt from shopInfo on every render and replaces the current one.
            @Suppress("UNCHECKED_CAST")
            list.submitItems(t_2.buildPhotoItems(true, state.shopInfo) as List<ListItem>, null)
        }

        // The view model sets dismissScreen after a map location is selected. When the event
        // yields content here, the sheet closes.
        if (state.dismissScreen?.getContentIfNotHandled() != null) {
            dismiss()
        }
    }

    companion object
}
