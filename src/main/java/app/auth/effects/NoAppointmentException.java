/*
 * Checked exception with no state, logged as a warning when a Kyc wish has no customer id.
 */
package app.auth.effects;

public final class NoAppointmentException extends Exception {
}
