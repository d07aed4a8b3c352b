/*
 * Closed set of time sources; Default is the only variant.
 */
package clock

sealed class TimeSource {
    object Default : TimeSource()
}
