/*
 * Holds the add-promo-code screen's view factory and optional transition handler, each with a
 * default.
 */
package promo.appointment

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter
import views.DefaultViewFactory

class AddPromoCodeBuilder @JvmOverloads constructor(
    @JvmField
    val viewFactory: AddPromoCodeView.Listener = DefaultViewFactory(),
    @JvmField
    val configuration: TransitionHandler<AddPromoCodeRouter.Configuration>? = null
)
{
    /**
     * Bit 1 of mask substitutes DefaultViewFactory and bit 2 a null handler, so mask 3 gives both
     * defaults. marker is ignored, and when bit 1 is clear viewFactory must be non-null.
     */
    constructor(viewFactory: AddPromoCodeView.Listener?, configuration: TransitionHandler<AddPromoCodeRouter.Configuration>?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) DefaultViewFactory() else viewFactory!!, if (mask and 2 != 0) null else configuration)
}
