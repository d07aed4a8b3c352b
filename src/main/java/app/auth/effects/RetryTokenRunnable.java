/*
 * Action that passes the stored token to the interactor's handleToken, but only when the held
 * state reports a signed-in UI state.
 */
package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

public final class RetryTokenRunnable implements io.reactivex.functions.Action {

    public final AuthorizationFeature.State state;
    public final AuthorizationFeature.Interactor feature;
    public final String token;

    @Override
    public final void run() {
        AuthorizationFeature.State state = this.state;
        AuthorizationFeature.Interactor interactor = this.feature;
        String token = this.token;
        AuthorizationFeature.State.UiState resolved = state.getState();
        // In any other UI state the token is dropped and the action does nothing.
        if (resolved instanceof AuthorizationFeature.State.UiState.SignedIn) {
            interactor.handleToken(token);
        }
    }

    public RetryTokenRunnable(AuthorizationFeature.State state, AuthorizationFeature.Interactor feature, String token) {
        this.state = state;
        this.feature = feature;
        this.token = token;
    }
}
