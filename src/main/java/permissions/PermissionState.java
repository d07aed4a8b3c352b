/*
 * Statuses a permission can have, from denied through askable to granted, plus unknown.
 */
package permissions;

public enum PermissionState {
    DENIED,
    CAN_BE_ASKED,
    CAN_BE_ASKED_WITH_RATIONALE,
    GRANTED,
    UNKNOWN
}
