package app.retryerror

import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget

/**
 * Fades the widget's progress view out.
 */
suspend fun LoadingWidgetUpdater(widget: SquireLoadingWithSuccessWidget) =
    SquireLoadingWithSuccessWidget.animateVisibility(widget, widget.views.pair, false)

/**
 * Fades the widget's success icon in.
 */
suspend fun SuccessWidgetUpdater(widget: SquireLoadingWithSuccessWidget) =
    SquireLoadingWithSuccessWidget.animateVisibility(widget, widget.views.triple, true)
