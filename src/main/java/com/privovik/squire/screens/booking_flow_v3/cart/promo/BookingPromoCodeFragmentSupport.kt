/*
 * Aliases used by the promo-code sheet over the fragment base classes, the MVI view model,
 * ScrimInfo and the sheet behavior; most forward to one member.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import app.mvi.MviViewModel
import bottomsheet.BottomSheetAppearance
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import scrim.ScrimInfo
import toothpick.Scope
import ui.bottomsheet.BottomSheetAppearanceKt

internal val EffektFragment<*, *, *>.objectGraph: Scope
    get() = scope

internal var BottomSheetFragment<*, *, *>.shouldPostponeEnterTransition: Boolean
    get() = isEnterTransitionPostponed
    set(value) {
        isEnterTransitionPostponed = value
    }

internal var BottomSheetFragment<*, *, *>.dismissible: Boolean
    get() = isDismissible
    set(value) {
        isDismissible = value
    }

internal fun <Msg> MviViewModel<*, Msg, *>.input(msg: Msg) = dispatch(msg)

/**
 * Returns the companion itself, so ScrimInfo.Default.create(...) is the same call as
 * ScrimInfo.create(...).
 */
internal val ScrimInfo.Companion.Default: ScrimInfo.Companion
    get() = this

/**
 * Only blocksInteractionBelow is set; the other options keep create's defaults.
 */
internal fun ScrimInfo.Companion.transparent(): ScrimInfo = create(blocksInteractionBelow = false)

internal fun SquireBottomSheetBehavior<*>.setTheme(theme: ScrimInfo) {
    scrimInfo = theme
}

/**
 * The named argument value matches only the member's parameter, so this calls the member and does
 * not recurse into this extension.
 */
internal fun SquireBottomSheetBehavior<*>.setAppearance(newAppearance: BottomSheetAppearance) =
    setAppearance(value = newAppearance)

/**
 * Passes an empty lambda as the second callback, so only appearance changes reach the caller.
 */
internal fun SquireBottomSheetBehavior<*>.addAppearanceListener(
    onAppearanceChange: (BottomSheetAppearance, Boolean) -> Unit,
) = BottomSheetAppearanceKt.addAppearanceListener(this, onAppearanceChange) { _, _, _ -> }
