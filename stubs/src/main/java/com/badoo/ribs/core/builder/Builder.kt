// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core.builder

import com.badoo.ribs.core.Rib

abstract class Builder<P, T> @JvmOverloads constructor(val rib: Rib? = null) {

    abstract fun build(buildParams: BuildParams<P>): T

    fun build(buildContext: BuildContext, payload: P): T =
        build(BuildParams(payload, buildContext, identifier()))

    @Suppress("UNCHECKED_CAST")
    fun build(buildContext: BuildContext): T =
        build(BuildParams(null as P, buildContext, identifier()))

    fun create(buildContext: BuildContext): T = build(buildContext)

    @Suppress("UNCHECKED_CAST")
    @JvmName("buildWithoutPayload")
    fun build(buildParams: BuildParams<Nothing?>): T =
        build(BuildParams(null as P, buildParams.buildContext, buildParams.identifier))
}

private fun Builder<*, *>.identifier(): Rib.Identifier =
    Rib.Identifier().also { it.rib = rib }

abstract class SimpleBuilder<P, T> @JvmOverloads constructor(rib: Rib? = null) : Builder<P, T>(rib)
