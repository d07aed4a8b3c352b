/*
 * Robolectric tests of the insets handlers. Each test places a 100x100 view with paddings 1, 2, 3,
 * 4 in a FrameLayout, feeds it insets with system bars of 50 px at the top and 40 px at the bottom
 * and an optional keyboard inset, then checks the padding, translation or margin that results. The
 * alignment in InsetsConfig chooses between padding, translating the view and moving its bottom
 * margin, and the handler class chooses whether the keyboard counts.
 */
package insets

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import app.ui.insets.Spacing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsetsHandlerTest {

    private fun view(): View {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val view = View(RuntimeEnvironment.getApplication())
        parent.addView(view, FrameLayout.LayoutParams(100, 100))
        // Left 1, top 2, right 3, bottom 4: the expected values below are these plus the inset.
        view.setPadding(1, 2, 3, 4)
        return view
    }

    /**
     * A zero keyboard inset also marks the keyboard as hidden.
     */
    private fun insets(imeBottom: Int = 0): WindowInsetsCompat = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 50, 0, 40))
        .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, imeBottom))
        .setVisible(WindowInsetsCompat.Type.ime(), imeBottom > 0)
        .build()

    @Test
    fun contentPositionsPadBothEdgesOverTheFirstPadding() {
        val view = view()
        val handler = SimpleInsetsHandler(view, InsetsConfig(Spacing.Default, Alignment.Default)) {}
        handler.onApplyWindowInsets(view, insets())
        // Applied twice, yet the top stays 2 + 50 rather than 2 + 100: each pass adds the inset to
        // the first padding, not to the current one.
        handler.onApplyWindowInsets(view, insets())
        assertEquals(2 + 50, view.paddingTop)
        assertEquals(4 + 40, view.paddingBottom)
    }

    @Test
    fun pagePositionTranslatesTheViewUp() {
        val view = view()
        val alignment = Alignment(InsetsConfig.Position.PAGE, Alignment.HandlerType.SIMPLE)
        val handler = SimpleInsetsHandler(view, InsetsConfig(alignment = alignment)) {}
        handler.onApplyWindowInsets(view, insets())
        // The view moves up by the 40 px bottom bar instead of padding, so its bottom padding
        // stays 4.
        assertEquals(-40f, view.translationY)
        assertEquals(4, view.paddingBottom)
    }

    @Test
    fun deferredHandlerPadsForTheKeyboardWhileItShows() {
        val view = view()
        val alignment = Alignment(InsetsConfig.Position.CONTENT, Alignment.HandlerType.DEFERRED)
        val handler = DeferredInsetsHandler(view, InsetsConfig(alignment = alignment)) {}
        // While the 300 px keyboard shows it replaces the bar inset: 4 + 300 = 304.
        handler.onApplyWindowInsets(view, insets(imeBottom = 300))
        assertEquals(4 + 300, view.paddingBottom)
        // With the keyboard hidden the bottom falls back to the bar: 4 + 40 = 44.
        handler.onApplyWindowInsets(view, insets())
        assertEquals(4 + 40, view.paddingBottom)
    }

    @Test
    fun gapPaddingMovesTheBottomMargin() {
        val view = view()
        val alignment = Alignment(InsetsConfig.Position.GAP_PADDING, Alignment.HandlerType.SIMPLE)
        val handler = SimpleInsetsHandler(view, InsetsConfig(alignment = alignment)) {}
        handler.onApplyWindowInsets(view, insets())
        // The 40 px bottom bar goes into the bottom margin.
        assertEquals(40, (view.layoutParams as FrameLayout.LayoutParams).bottomMargin)
    }
}
