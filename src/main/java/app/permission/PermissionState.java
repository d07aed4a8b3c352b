/*
 * Enumerates three permission states, GRANTED, NOT_GRANTED and PENDING, in that ordinal order.
 */
package app.permission;

public enum PermissionState {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
