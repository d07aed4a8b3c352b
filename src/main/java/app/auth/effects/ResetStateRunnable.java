/*
 * Action that passes a null token to the interactor's handleToken each time it runs.
 */
package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

public final class ResetStateRunnable implements io.reactivex.functions.Action {

    public final AuthorizationFeature.Interactor feature;

    @Override
    public final void run() {
        AuthorizationFeature.Interactor interactor = this.feature;
        interactor.handleToken((String) null);
    }

    public ResetStateRunnable(AuthorizationFeature.Interactor feature) {
        this.feature = feature;
    }
}
