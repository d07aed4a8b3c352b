/*
 * Signals sent out by the splash controller: proceed on release, cancel on each resume.
 */
package app.splash

internal sealed class SplashEvent {
    object ProceedEvent : SplashEvent()
    object CancelEvent : SplashEvent()
}
