// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core

interface Identifiable {
    val id: String
}
