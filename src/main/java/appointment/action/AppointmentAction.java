/*
 * Enum of two appointment actions. Ordinals follow declaration order.
 */
package appointment.action;

public enum AppointmentAction {
    Delete,
    Disable;
}
