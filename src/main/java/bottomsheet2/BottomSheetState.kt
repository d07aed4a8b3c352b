/*
 * Models a bottom sheet's appearance as either settled or in transition. Each state carries a
 * callback that hands its own values to an AppearanceListener.
 */
package bottomsheet2

import bottomsheet.BottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

sealed class BottomSheetState(
    val callback: (SquireBottomSheetBehavior.AppearanceListener) -> Unit) {

    data class Idle(val anchor: BottomSheetAppearance, val isDraggingOrSettling: Boolean) :
        BottomSheetState({ callback -> callback.onAppearanceChanged(anchor, isDraggingOrSettling) })
    data class Moving(val from: BottomSheetAppearance, val to: BottomSheetAppearance, val progress: Float) :
        BottomSheetState({ callback -> callback.onAppearanceTransition(from, to, progress) })
}
