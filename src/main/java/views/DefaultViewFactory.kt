/*
 * Supplies a function that builds an AddPromoCodeView inside a given parent through the shared
 * factory; deps is ignored.
 */
package views

import android.view.ViewGroup
import promo.appointment.AddPromoCodeView
import promo.appointment.AddPromoCodeViewFactory

class DefaultViewFactory : AddPromoCodeView.Listener {
    override fun invoke(deps: Void?): (ViewGroup) -> AddPromoCodeView =
        { parent -> AddPromoCodeViewFactory.FACTORY.invoke(parent) as AddPromoCodeView }
}
