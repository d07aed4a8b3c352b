package bottomsheet2

import bottomsheet.BottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

/**
 * Each state binds the listener call to its own fields, so callers dispatch with
 * callback(listener) and need no when over subclasses.
 */
sealed class BottomSheetState(
    val callback: (SquireBottomSheetBehavior.AppearanceListener) -> Unit) {

    data class Idle(val appearance: BottomSheetAppearance, val stillMoving: Boolean) :
        BottomSheetState({ callback -> callback.onAppearanceChanged(appearance, stillMoving) })
    data class Moving(val from: BottomSheetAppearance, val to: BottomSheetAppearance, val percent: Float) :
        BottomSheetState({ callback -> callback.onAppearanceTransition(from, to, percent) })
}
