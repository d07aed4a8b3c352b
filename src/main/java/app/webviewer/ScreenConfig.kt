/*
 * Holds the builder used to create the screen, defaulting to a new
 * WebViewerView.WebViewerStateFactory.
 */
package app.webviewer

class ScreenConfig(
    @JvmField
    val viewFactory: ScreenContract.Events = WebViewerView.WebViewerStateFactory()
)
