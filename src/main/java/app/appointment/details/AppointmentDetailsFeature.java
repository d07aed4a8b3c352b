package app.appointment.details;

/**
 * The appointment-details contract under the name its click listeners use; Event2 is that of
 * AppointmentDetailsView2.
 */
public interface AppointmentDetailsFeature extends AppointmentDetailsView2 {
}
