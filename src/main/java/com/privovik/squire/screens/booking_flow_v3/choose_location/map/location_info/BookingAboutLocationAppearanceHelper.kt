/*
 * The location sheet's hideability is switched around each change. Hiding sets it hideable first;
 * showing turns that off so it cannot be swiped away, applies a wrap-content appearance, collapses
 * it and asks for a new layout.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import android.widget.FrameLayout
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.squire.databinding.FragmentBookingAboutLocationBinding

/**
 * Shows the map's location sheet collapsed to its compact height, or hides it.
 */
class BookingAboutLocationAppearanceHelper(
    private val binding: FragmentBookingAboutLocationBinding,
    private val behavior: SquireBottomSheetBehavior<FrameLayout>,
) {

    fun collapseSheet() {
        // Set before hideSheet, since showSheetInCompactMode leaves the sheet non-hideable.
        behavior.isHideable = true
        behavior.hideSheet()
    }

    fun showSheetInCompactMode() {
        behavior.isHideable = false
        behavior.applyAppearance(WrapContentHeightBottomSheetAppearance())
        // Collapsed comes after the wrap-content appearance, so the collapsed height follows that
        // appearance.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Asks for a new layout so the wrap-content height is measured against the content
        // currently shown.
        binding.root.requestLayout()
    }
}
