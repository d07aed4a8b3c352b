@file:JvmName("StringUtil")

package sheetutil

import android.widget.FrameLayout
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import kotlin.jvm.internal.Ref
import scrim.ScrimInfo
import ui.bindings2.ChooseLocationBinding

/**
 * Keeps the buttons at the bottom of the visible part of the sheet: with the percent at 1 (minimized)
 * they are lifted by the part of the content below the static height, at 0 (expanded) they rest at
 * the bottom of the content.
 */
fun updateStaticHeight(percent: Ref.ObjectRef<Float>, binding: ChooseLocationBinding, staticHeight: Ref.IntRef) {
    val value = percent.element ?: return
    val belowStaticHeight = (binding.root.height - staticHeight.element).coerceAtLeast(0)
    binding.buttonsContainer.translationY = -belowStaticHeight * value
}

/**
 * Fades the scrim with the percent: at 0 the sheet takes the clear palette that leaves the map
 * usable, above 0 the scrim at that share of its opacity.
 */
internal fun updateScrim(
    percent: Ref.ObjectRef<Float>,
    behavior: SquireBottomSheetBehavior<FrameLayout>,
    palette: ScrimInfo,
    scrim: ScrimInfo,
) {
    val value = percent.element ?: return
    behavior.scrimInfo = if (value > 0f) scrim.copy(opacity = scrim.opacity * value) else palette
}
