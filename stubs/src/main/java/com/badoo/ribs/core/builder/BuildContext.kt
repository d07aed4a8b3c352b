// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core.builder

import android.os.Bundle
import com.badoo.ribs.core.Node

data class BuildContext(
    val parent: Node<*>?,
    val savedInstanceState: Bundle?
) {
    companion object {
        @JvmStatic
        fun root(savedInstanceState: Bundle?): BuildContext = BuildContext(null, savedInstanceState)
    }
}
