/*
 * Six fixed values, from NETWORK at ordinal 0 to WEBVIEW at 5.
 */
package analytics

enum class Level {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW
}
