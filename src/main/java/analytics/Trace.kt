/*
 * Six fixed values, from TAP at ordinal 0 to CUSTOM at 5.
 */
package analytics

enum class Trace {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM
}
