/*
 * Turns appointment-details UI effects into analytics calls by matching the effect's subtype
 * against a fixed chain of instanceof checks and picking a constant event name. The cancel-dialog
 * effect is the only one whose name depends on its payload, chosen by its shown flag. A matched
 * name is wrapped in an event tagged with the "appointment_details" screen and "home" section and
 * sent to the app-wide analytics service. Any subtype not listed produces no log call.
 */
package app.appointments.analytics;

import analytics3.AnalyticsEvent;
import analytics3.AnalyticsService;

import app.appointment.details.AppointmentDetailsView;

import com.privovik.squire.android.app.SquireApp;

import effects.EffectHandler;

public final class AppointmentDetailsAnalyticsHandler implements EffectHandler<AppointmentDetailsView.Event2> {
  public static final AppointmentDetailsAnalyticsHandler INSTANCE = new AppointmentDetailsAnalyticsHandler();

  @Override
  public void handleEffect(AppointmentDetailsView.Event2 effect) {
    String eventName;
    if (effect instanceof AppointmentDetailsView.Event2.ConfirmTapped) {
      eventName = "add_code";
    } else if (effect instanceof AppointmentDetailsView.Event2.CloseTapped) {
      eventName = "add_tip";
    } else if (effect instanceof AppointmentDetailsView.Event2.CancelTapped) {
      eventName = "add_to_calendar";
    } else if (effect instanceof AppointmentDetailsView.Event2.BackTapped) {
      eventName = "cancel.yes";
    } else if (effect instanceof AppointmentDetailsView.Event2.CancelIsShown) {
      // A true shown flag gives "cancel", false gives "cancel.no".
      eventName = ((AppointmentDetailsView.Event2.CancelIsShown) effect).getShown() ? "cancel" : "cancel.no";
    } else if (effect instanceof AppointmentDetailsView.Event2.MapTapped) {
      eventName = "close";
    } else if (effect instanceof AppointmentDetailsView.Event2.Refresh) {
      eventName = "get_directions";
    } else if (effect instanceof AppointmentDetailsView.Event2.ShareTapped) {
      eventName = "Start Booking";
    } else if (effect instanceof AppointmentDetailsView.Event2.RescheduleTapped) {
      eventName = "remove_code";
    } else if (effect instanceof AppointmentDetailsView.Event2.PromoTapped) {
      eventName = "reschedule";
    } else if (effect instanceof AppointmentDetailsView.Event2.RefundTapped) {
      eventName = "send_message";
    } else if (effect instanceof AppointmentDetailsView.Event2.TipTapped) {
      eventName = "set_recurring";
    } else if (effect instanceof AppointmentDetailsView.Event2.PaymentTapped) {
      eventName = "toggle_taxes";
    } else {
      // Null marks an unhandled subtype; the check below then skips logging instead of sending a
      // nameless event.
      eventName = null;
    }

    if (eventName != null) {
      AnalyticsEvent event = new AnalyticsEvent(eventName, "appointment_details", "home");
      // Kotlin's default-argument helper: the mask value 2 asks for the default of the second
      // parameter, so only the event itself is supplied.
      AnalyticsService.AnalyticsServiceDefaults.logEvent$default(SquireApp.Companion.analytics(), event, null, 2, null);
    }
  }
}
