/*
 * Extension functions that each forward one call: sheet appearance and dragging go to
 * SquireBottomSheetBehavior, and adapter delegates go to SquireRecyclerView.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import app.ui.list.ListItem
import bottomsheet.BottomSheetAppearance
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.privovik.squireui.list.SquireRecyclerView
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

internal fun SquireBottomSheetBehavior<*>.addCallback(appearance: BottomSheetAppearance) =
    applyAppearance(appearance)

internal fun SquireBottomSheetBehavior<*>.setIsPanSwipeEnabled(enabled: Boolean) =
    setDraggable(enabled)

/**
 * The spread operator passes the vararg through unchanged.
 */
internal fun SquireRecyclerView.setAdapterDelegates(vararg delegates: AdapterDelegate<List<ListItem>>) =
    trimRecycledPools(*delegates)
