/*
 * Twelve fixed values, from BEACON at ordinal 0 to UNKNOWN at 11.
 */
package analytics

enum class Metric {
    BEACON,
    FETCH,
    XHR,
    DOCUMENT,
    NATIVE,
    IMAGE,
    JS,
    FONT,
    CSS,
    MEDIA,
    OTHER,
    UNKNOWN
}
