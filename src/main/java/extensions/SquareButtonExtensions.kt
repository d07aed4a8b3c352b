package extensions

import com.privovik.squireui.buttons.SquareButton

/**
 * Shows the button in its idle state again once a booking step has been shown since [shownSince].
 */
fun SquareButton.dismissPressStateAfterBooking(shownSince: Long) {
    isPressed = false
    state = SquareButton.ButtonState.Idle
    show()
}
