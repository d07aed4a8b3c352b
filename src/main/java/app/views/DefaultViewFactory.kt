/*
 * Ignores its deps argument, which can only be null, and always returns
 * RibAppointmentDetailsInflater.INSTANCE as the view factory.
 */
package app.views

import android.view.ViewGroup
import app.appointment.details.AppointmentDetailsView2
import app.appointment.details.RibAppointmentDetailsInflater

class DefaultViewFactory : AppointmentDetailsView2.ViewFactory {
    override fun invoke(deps: Nothing?): (ViewGroup) -> AppointmentDetailsView2 = RibAppointmentDetailsInflater.INSTANCE
}
