/*
 * startLoading puts the button in Processing before calling onStarted, and getState returns the
 * widget's expand state.
 */
package chooseservice

import com.privovik.squireui.buttons.SquareButton
import com.privovik.squireui.widgets.SelectItemWidget

fun SquareButton.startLoading(onStarted: () -> Unit) {
    state = SquareButton.ButtonState.Processing
    onStarted()
}

fun SelectItemWidget.getState(): SelectItemWidget.ExpandState = state
