package app.appointments.analytics;

import analytics3.AnalyticsEvent;
import analytics3.AnalyticsService;

import app.appointment.details.AppointmentDetailsView;

import com.privovik.squire.android.app.SquireApp;

import effects.EffectHandler;

/**
 * Maps appointment-details view events to analytics event names and logs them against the
 * "appointment_details" screen. Shared as a single stateless instance.
 */
public final class AppointmentDetailsAnalyticsHandler implements EffectHandler<AppointmentDetailsView.Event> {
  public static final AppointmentDetailsAnalyticsHandler INSTANCE = new AppointmentDetailsAnalyticsHandler();

  @Override
  public void handleEffect(AppointmentDetailsView.Event effect) {
    String eventName;
    if (effect instanceof AppointmentDetailsView.Event.ConfirmTapped) {
      eventName = "add_code";
    } else if (effect instanceof AppointmentDetailsView.Event.CloseTapped) {
      eventName = "add_tip";
    } else if (effect instanceof AppointmentDetailsView.Event.CancelTapped) {
      eventName = "add_to_calendar";
    } else if (effect instanceof AppointmentDetailsView.Event.BackTapped) {
      eventName = "cancel.yes";
    } else if (effect instanceof AppointmentDetailsView.Event.CancelIsShown) {
      // The same event type yields two names, chosen by its shown flag.
      eventName = ((AppointmentDetailsView.Event.CancelIsShown) effect).shown ? "cancel" : "cancel.no";
    } else if (effect instanceof AppointmentDetailsView.Event.MapTapped) {
      eventName = "close";
    } else if (effect instanceof AppointmentDetailsView.Event.Refresh) {
      eventName = "get_directions";
    } else if (effect instanceof AppointmentDetailsView.Event.ShareTapped) {
      eventName = "Start Booking";
    } else if (effect instanceof AppointmentDetailsView.Event.RescheduleTapped) {
      eventName = "remove_code";
    } else if (effect instanceof AppointmentDetailsView.Event.PromoTapped) {
      eventName = "reschedule";
    } else if (effect instanceof AppointmentDetailsView.Event.RefundTapped) {
      eventName = "send_message";
    } else if (effect instanceof AppointmentDetailsView.Event.TipTapped) {
      eventName = "set_recurring";
    } else if (effect instanceof AppointmentDetailsView.Event.PaymentTapped) {
      eventName = "toggle_taxes";
    } else {
      eventName = null;
    }

    // Null means the event is not tracked, so nothing is sent.
    if (eventName != null) {
      AnalyticsEvent event = new AnalyticsEvent(eventName, "appointment_details", "home");
      // The trailing arguments let the default method fill in the omitted parameter.
      AnalyticsService.AnalyticsServiceDefaults.logEvent$default(SquireApp.Companion.analytics(), event, null, 2, null);
    }
  }
}
