// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core.builder

import android.os.Bundle
import com.badoo.ribs.core.Rib

class BuildParams<T> @JvmOverloads constructor(
    @JvmField
    val payload: T,
    val buildContext: BuildContext,
    val identifier: Rib.Identifier = Rib.Identifier()
) {
    fun getPayload(): T = payload

    val savedInstanceState: Bundle?
        get() = buildContext.savedInstanceState

    companion object {
        @JvmStatic
        fun Empty(): BuildParams<Nothing?> = BuildParams(null, BuildContext.root(null))

        @JvmStatic
        fun root(savedInstanceState: Bundle?): BuildParams<Nothing?> =
            BuildParams(null, BuildContext.root(savedInstanceState))
    }
}
