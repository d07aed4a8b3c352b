/*
 * Name.lines puts the last name on a second line and leaves it out when it is null.
 */
package com.privovik.squire.data.features.common

import org.junit.Assert.assertEquals
import org.junit.Test

class NameTest {

    @Test
    fun aNameWithOnlyAFirstNameTakesOneLine() {
        assertEquals("Ann", Name("Ann", null).lines)
        assertEquals("Ann\nLee", Name("Ann", "Lee").lines)
    }
}
