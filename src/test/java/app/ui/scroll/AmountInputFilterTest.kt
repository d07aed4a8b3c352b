/*
 * Exercises AmountInputFilter the way an EditText calls it when text is typed at the end of the
 * current value. A null result keeps the typed text as it is, and an empty string drops it.
 */
package app.ui.scroll

import android.app.Application
import org.robolectric.annotation.Config
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountInputFilterTest {

    /**
     * Simulates appending: the source span is all of typed, and the destination start and end both
     * sit at the end of current, so no existing text is replaced.
     */
    private fun type(filter: AmountInputFilter, current: String, typed: String): CharSequence? {
        val dest = SpannableStringBuilder(current)
        return filter.filter(typed, 0, typed.length, dest, current.length, current.length)
    }

    @Test
    fun amountsWithCentsPass() {
        val filter = AmountInputFilter()
        assertNull(type(filter, "12", "."))
        assertNull(type(filter, "12.", "3"))
        assertNull(type(filter, "12.3", "4"))
        // A comma is accepted in the same place as a point.
        assertNull(type(filter, "12", ","))
    }

    @Test
    fun aThirdDigitOfCentsIsDropped() {
        assertEquals("", type(AmountInputFilter(), "12.34", "5"))
    }

    @Test
    fun wholeDigitsBeyondTheLimitAreDropped() {
        // With a limit of 4, appending a digit to 123 makes four whole digits and passes, while
        // appending to 1234 would make five and is dropped.
        val filter = AmountInputFilter(4)
        assertNull(type(filter, "123", "4"))
        assertEquals("", type(filter, "1234", "5"))
    }

    @Test
    fun lettersAndASecondPointAreDropped() {
        val filter = AmountInputFilter()
        assertEquals("", type(filter, "12", "a"))
        // The value already has a point, so a second one is refused.
        assertEquals("", type(filter, "1.2", "."))
    }
}
