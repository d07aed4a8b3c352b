/*
 * Holds a view factory and an optional transition handler for RaldaFenRouter configurations, plus
 * a secondary constructor that chooses defaults through bit flags.
 */
package raldafen

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter

class RaldaFenBuilder(
    @JvmField
    val viewFactory: RaldaFenView.Listener = RaldaFenViewImpl.ViewFactoryProvider(),
    @JvmField
    val configuration: TransitionHandler<RaldaFenRouter.Configuration>? = null
)
{
    /**
     * Bit 1 of defaults selects a new ViewFactoryProvider; otherwise viewFactory must be non-null.
     * Bit 2 forces configuration to null. For example, defaults 3 ignores both arguments.
     */
    constructor(viewFactory: RaldaFenView.Listener?, configuration: TransitionHandler<RaldaFenRouter.Configuration>?, defaults: Int, marker: Any?) : this(
        if (defaults and 1 != 0) RaldaFenViewImpl.ViewFactoryProvider() else viewFactory!!,
        if (defaults and 2 != 0) null else configuration,
    )
}
