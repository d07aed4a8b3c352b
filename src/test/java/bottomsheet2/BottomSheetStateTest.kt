/*
 * Builds a real CoordinatorLayout under Robolectric holding a sheet driven by
 * SquireBottomSheetBehavior. It applies system-bar insets, then checks where the sheet's top ends
 * up and what state the behavior reports after appearances are switched or the sheet is hidden. A
 * listener records each appearance as it settles, so a test can check the order of transitions.
 * Between steps the tests run the main looper forward so that posted layouts and animations
 * finish.
 */
package bottomsheet2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import bottomsheet.BottomSheetAppearance
import bottomsheet.StaticBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomSheetStateTest {

    /**
     * Holds one entry per settled appearance, the first one included, in the order they settled.
     */
    private val settled = mutableListOf<BottomSheetAppearance>()
    private lateinit var sheet: FrameLayout
    private lateinit var coordinator: CoordinatorLayout

    /** Built as BottomSheetFragment builds its sheet: coordinator, sheet, container, root view, content. */
    private fun show(vararg appearances: BottomSheetAppearance): SquireBottomSheetBehavior<FrameLayout> {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        coordinator = CoordinatorLayout(activity)
        sheet = FrameLayout(activity)
        val container = FrameLayout(activity)
        val root = BottomSheetRootView(activity)
        // The content is 300 px tall; −1 is MATCH_PARENT and −2 is WRAP_CONTENT.
        root.addView(View(activity), FrameLayout.LayoutParams(-1, 300))
        container.addView(root, FrameLayout.LayoutParams(-1, -2))
        sheet.addView(container, FrameLayout.LayoutParams(-1, -2))
        val behavior = SquireBottomSheetBehavior<FrameLayout>(activity)
        // Setting the behavior on the layout params lets the coordinator hand the sheet's layout
        // and touches to it.
        coordinator.addView(sheet, CoordinatorLayout.LayoutParams(-1, -2).apply { this.behavior = behavior })
        behavior.appearanceListeners.add(object : SquireBottomSheetBehavior.AppearanceListener {
            override fun onAppearanceTransition(currentAppearance: BottomSheetAppearance, newAppearance: BottomSheetAppearance, progress: Float) {}

            override fun onAppearanceChanged(currentAppearance: BottomSheetAppearance, isCurrentAppearanceChanged: Boolean) {
                // Records the appearance only when the callback reports the flag as false.
                if (!isCurrentAppearanceChanged) settled.add(currentAppearance)
            }
        })
        // The list of appearances is set before one of them is chosen; the first one passed is the
        // starting appearance.
        behavior.setAppearances(appearances.toList())
        behavior.setAppearance(appearances.first())
        // The content view is attached only once the behavior is set up, so the first layout
        // already uses the chosen appearance.
        activity.setContentView(coordinator)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        idle()
        // System bars of 20 px at the top and 10 px at the bottom.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 20, 0, 10))
            .build()
        // Dispatching from the coordinator passes the insets down to the sheet and its behavior.
        ViewCompat.dispatchApplyWindowInsets(coordinator, insets)
        idle()
        return behavior
    }

    private fun idle() {
        // Twenty steps of 100 ms each give two seconds of looper time, running whatever comes due
        // at each step.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun aSheetWithOneAppearanceShowsAtItsHeight() {
        val behavior = show(StaticBottomSheetAppearance(heightInPx = 100, appendSystemBottomInset = false))
        // With appendSystemBottomInset false the 10 px bottom inset is not added, so the top sits
        // exactly 100 above the parent's bottom.
        assertEquals(coordinator.height - 100, sheet.top)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
    }

    @Test
    fun theSheetMovesToTheAppearanceAskedForAndBack() {
        val small = StaticBottomSheetAppearance(heightInPx = 100, appendSystemBottomInset = false)
        val wrap = WrapContentHeightBottomSheetAppearance()
        val behavior = show(small, wrap)
        assertEquals(coordinator.height - 100, sheet.top)

        behavior.setAppearance(wrap)
        idle()
        // Wrap content must show at least the 300 px child, so the top rises above height − 300.
        assertTrue(sheet.top < coordinator.height - 300)

        behavior.setAppearance(small)
        idle()
        assertEquals(coordinator.height - 100, sheet.top)
        // Each settled appearance is recorded once, the starting one included.
        assertEquals(listOf(small, wrap, small), settled)
    }

    @Test
    fun hidingTheSheetTakesItBelowTheParent() {
        val behavior = show(StaticBottomSheetAppearance(heightInPx = 100, appendSystemBottomInset = false))
        behavior.hideSheet()
        idle()
        // A top equal to the parent's height puts the whole sheet below the parent.
        assertEquals(coordinator.height, sheet.top)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
    }
}
