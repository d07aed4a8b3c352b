package com.badoo.ribs.core

import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestCodeRegistryTest {

    @Test
    fun aGeneratedCodeLeadsBackToItsClientAndCode() {
        val registry = RequestCodeRegistry(null)
        val code = registry.generateRequestCode("client-a", 7)
        assertEquals("client-a", registry.resolveGroupId(code))
        assertEquals(7, registry.resolveRequestCode(code))
    }
}
