/*
 * Defines the closed set of actions for choosing a service. Singleton objects carry no data, and
 * classes carry a payload, so a `when` over them can be exhaustive.
 */
package booking.chooseservice

import com.privovik.squire.data.features.services.Service
import errors.Lce
import chooseservice2.ServicePoint

sealed class ChooseServiceAction {
    object ScreenShown : ChooseServiceAction()
    object DismissDialog : ChooseServiceAction()
    object RetryClicked : ChooseServiceAction()
    class ServicesLoaded(val lce: Lce<List<Service>>) : ChooseServiceAction()
    class ServiceSelected(val id: String) : ChooseServiceAction()
    class ServicePointSelected(val servicePoint: ServicePoint) : ChooseServiceAction()
    object ServiceDeselected : ChooseServiceAction()
    object ListRendered : ChooseServiceAction()
    object ResetSelection : ChooseServiceAction()
    object ContinueClicked : ChooseServiceAction()
    object BackClicked : ChooseServiceAction()
    object ReloadServices : ChooseServiceAction()
    object Started : ChooseServiceAction()
    /**
     * Unlike the other payload classes, this one is a data class, so two instances with the same
     * categoryName compare equal. The other classes compare by identity.
     */
    data class OnCategorySelected(val categoryName: String) : ChooseServiceAction()
}
