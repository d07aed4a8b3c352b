/*
 * Lets callers apply a bottom-sheet appearance to the behavior under the name applySheetState.
 */
package app.booking.confirm2

import bottomsheet.BottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

fun SquireBottomSheetBehavior<*>.applySheetState(sheetState: BottomSheetAppearance) = applyAppearance(sheetState)
