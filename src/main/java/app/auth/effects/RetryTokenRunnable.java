package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

/**
 * Passes the token to handleToken only when the captured state is verified; otherwise it does
 * nothing.
 */
public final class RetryTokenRunnable implements io.reactivex.functions.Action {

    public final AuthorizationFeature.AuthState state;
    public final AuthorizationFeature.Interactor feature;
    public final String token;

    @Override
    public final void run() {
        AuthorizationFeature.AuthState state = this.state;
        AuthorizationFeature.Interactor interactor = this.feature;
        String token = this.token;
        // The state is captured at construction, so a later change in resolution is not seen here.
        AuthorizationFeature.AuthState.Resolved resolved = state.resolved;
        if (resolved instanceof AuthorizationFeature.AuthState.Resolved.Verified) {
            interactor.handleToken(token);
        }
    }

    public RetryTokenRunnable(AuthorizationFeature.AuthState state, AuthorizationFeature.Interactor feature, String token) {
        this.state = state;
        this.feature = feature;
        this.token = token;
    }
}
