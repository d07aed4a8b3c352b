/*
 * Sealed output with a single case, the singleton Closed.
 */
package app.webviewer

sealed class WebViewerOutput {
    object Closed : WebViewerOutput()
}
