/*
 * Closed set of four singleton states: start, finish, back and cancel.
 */
package app.signup.router

sealed class SignupRouteState {
    object StepStart : SignupRouteState()
    object StepFinish : SignupRouteState()
    object StepBack : SignupRouteState()
    object StepCancel : SignupRouteState()
}
