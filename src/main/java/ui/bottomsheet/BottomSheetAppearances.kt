/*
 * Kotlin entry points that forward to BottomSheetAppearanceKt: a property for an empty appearance,
 * and an extension that registers an appearance listener on a SquireBottomSheetBehavior.
 */
package ui.bottomsheet

import bottomsheet.BottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

val emptyAppearance: BottomSheetAppearance
  get() = BottomSheetAppearanceKt.emptyAppearance

/**
 * Both callbacks default to lambdas that do nothing, so a caller can pass only the one it needs.
 */
fun SquireBottomSheetBehavior<*>.addAppearanceListener(
  onAppearanceChange: (BottomSheetAppearance, Boolean) -> Unit = { _, _ -> },
  onAppearanceMoving: (BottomSheetAppearance, BottomSheetAppearance, Float) -> Unit = { _, _, _ -> },
): SquireBottomSheetBehavior.AppearanceListener =
  BottomSheetAppearanceKt.addAppearanceListener(this, onAppearanceChange, onAppearanceMoving)
