// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core

import java.io.Serializable
import java.util.UUID

interface Rib {

    data class Identifier(val uuid: UUID = UUID.randomUUID()) : Serializable {
        @Transient
        var rib: Rib? = null
    }
}
