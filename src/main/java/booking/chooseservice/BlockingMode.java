/*
 * Enumerates three blocking modes; no behaviour is attached to them.
 */
package booking.chooseservice;

public enum BlockingMode {
    NONE,
    BLOCKING,
    NON_BLOCKING;
}
