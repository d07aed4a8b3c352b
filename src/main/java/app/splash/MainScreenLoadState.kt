/*
 * The states loadMainScreen waits on: still loading, loaded, or failed with its error.
 */
package app.splash

internal sealed class MainScreenLoadState {
    object LoadingState : MainScreenLoadState()
    object LoadedState : MainScreenLoadState()
    {
        @JvmField
        val instance: LoadedState = this
    }
    data class MainScreenLoadFailed(val error: Throwable) : MainScreenLoadState()
}
