/*
 * Enumerates three status outcomes: informational, error or success.
 */
package status;

public enum StatusType {
    Info,
    Error,
    Success
}
