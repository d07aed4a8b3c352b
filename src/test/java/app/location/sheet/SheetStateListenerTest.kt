/*
 * Checks that SheetStateListener blends the scrim opacity it sets on the bottom-sheet behavior as
 * the sheet moves between a visible appearance and the hidden one, reading the result back from
 * the behavior's scrimInfo.
 */
package app.location.sheet

import android.app.Application
import android.widget.FrameLayout
import bottomsheet.HiddenBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.resources.Color
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scrim.ScrimInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SheetStateListenerTest {

    @Test
    fun theScrimFadesOutWhileTheSheetHidesAndInWhileItReturns() {
        val behavior = SquireBottomSheetBehavior<FrameLayout>(RuntimeEnvironment.getApplication())
        // The two scrim values are the ends of the blend: one made by ScrimInfo.create(false) and
        // one with opacity 0.8.
        val listener = SheetStateListener(Ref.ObjectRef(), behavior, ScrimInfo.create(false), ScrimInfo(Color.PlainColor(0), 0.8f))

        listener.onAppearanceTransition(WrapContentHeightBottomSheetAppearance(), HiddenBottomSheetAppearance, 0.25f)
        // Hiding at progress 0.25 expects 0.6, which is 0.8 × (1 − 0.25): a quarter of the way
        // from the shown opacity down toward zero.
        assertEquals(0.6f, behavior.scrimInfo!!.opacity, 0.001f)

        listener.onAppearanceTransition(HiddenBottomSheetAppearance, WrapContentHeightBottomSheetAppearance(), 0.25f)
        // Coming back at progress 0.25 expects 0.2, which is 0.8 × 0.25: a quarter of the way back
        // up from zero.
        assertEquals(0.2f, behavior.scrimInfo!!.opacity, 0.001f)
    }
}
