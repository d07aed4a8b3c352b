/*
 * Sealed event type whose single case carries an activate-or-deactivate flag.
 */
package app.viewmodel

sealed class ActivationEvent {
    data class Activate(val activate: Boolean) : ActivationEvent()
}
