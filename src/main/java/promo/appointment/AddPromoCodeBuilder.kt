package promo.appointment

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter
import views.DefaultViewFactory

/**
 * Both arguments have defaults. A null configuration leaves the router configuration unset.
 */
class AddPromoCodeBuilder @JvmOverloads constructor(
    @JvmField
    val viewFactory: AddPromoCodeView.Listener = DefaultViewFactory(),
    @JvmField
    val configuration: TransitionHandler<AddPromoCodeRouter.Configuration>? = null
)
