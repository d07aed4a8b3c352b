package promo.appointment

import app.transition.Configuration
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter
import views.DefaultViewFactory

/**
 * Both arguments have defaults. A null configuration leaves the router configuration unset.
 */
class AddPromoCodeBuilder(
    val viewFactory: AddPromoCodeView.Listener = DefaultViewFactory(),
    val configuration: Configuration<AddPromoCodeRouter.Configuration>? = null
)
