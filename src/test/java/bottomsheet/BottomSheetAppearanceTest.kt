/*
 * Checks the height and offset arithmetic of the sheet appearances against fixed metrics. The
 * helper builds default metrics of parent 1000, top inset 50, bottom inset 40, reserved space 100
 * and child 600, and each test overrides at most one of them. In every case checked here the
 * hidden offset is the peek height less the 100 reserved.
 */
package bottomsheet

import org.junit.Assert.assertEquals
import org.junit.Test
import ui.bottomsheet.CornerShape

class BottomSheetAppearanceTest {

    private fun metrics(
        parentHeight: Int = 1000,
        systemInsetsTop: Int = 50,
        systemInsetsBottom: Int = 40,
        reservedSpace: Int = 100,
        childHeight: Int = 600,
    ) = SheetMetrics(parentHeight, systemInsetsTop, systemInsetsBottom, reservedSpace, childHeight)

    @Test
    fun wrapContentPeeksAtContentPlusReservedSpace() {
        val appearance = WrapContentHeightBottomSheetAppearance()
        // 600 of content plus 100 reserved gives 700; the hidden offset is 700 − 100 = 600.
        assertEquals(700, appearance.getPeekHeight(metrics()))
        assertEquals(600, appearance.getHiddenOffset(metrics()))
    }

    @Test
    fun wrapContentStopsBelowTheTopInset() {
        val appearance = WrapContentHeightBottomSheetAppearance()
        val tall = metrics(childHeight = 2000)
        // 2000 + 100 would pass the 950 left below the 50 top inset, so the peek stops at 950 and
        // the hidden offset at 850.
        assertEquals(950, appearance.getPeekHeight(tall))
        assertEquals(850, appearance.getHiddenOffset(tall))
    }

    @Test
    fun expandedFillsTheParentBelowItsTopMargin() {
        // The lambda supplies a top margin of 200, so the peek is 1000 − 200 = 800.
        val appearance = ExpandedBottomSheetAppearance(CornerShape.Square) { 200 }
        assertEquals(800, appearance.getPeekHeight(metrics()))
        assertEquals(700, appearance.getHiddenOffset(metrics()))
    }

    @Test
    fun expandedWithAMarginOverTheParentTakesTheWholeParent() {
        val appearance = ExpandedBottomSheetAppearance(CornerShape.Square) { 1200 }
        // A 1200 margin would leave a negative height, yet the expected peek is the full parent
        // height of 1000.
        assertEquals(1000, appearance.getPeekHeight(metrics()))
    }

    @Test
    fun staticPeeksAtItsHeightPlusTheBottomInsetWhenAsked() {
        val appearance = StaticBottomSheetAppearance(heightInPx = 200, appendSystemBottomInset = true)
        // 200 + 40 bottom inset + 100 reserved, under the 950 below the top inset and 700 content
        assertEquals(340, appearance.getPeekHeight(metrics()))
    }

    @Test
    fun staticKeepsTheTopWhileItsHeightDoesNotChange() {
        val appearance = StaticBottomSheetAppearance(heightInPx = 200, appendSystemBottomInset = false)
        // The static height of 200 is the same under both metrics, so the top stays at 660 even
        // though the content shrinks.
        assertEquals(660, appearance.snapOffset(660, metrics(), metrics(childHeight = 500)))
    }

    @Test
    fun theTopFollowsAChangedPeekHeight() {
        val appearance = WrapContentHeightBottomSheetAppearance()
        // The content grows by 100, so the top moves up by 100 to keep the sheet at its anchor.
        assertEquals(200, appearance.snapOffset(300, metrics(), metrics(childHeight = 700)))
    }

    @Test
    fun hiddenSheetHasNoPeek() {
        // A hidden sheet peeks at 0 whatever the metrics are.
        assertEquals(0, HiddenBottomSheetAppearance.getPeekHeight(metrics()))
    }
}
