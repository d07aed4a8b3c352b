/*
 * Stores a Kyc wish's reservation code and profile state in shared preferences, then emits effects
 * that depend on the current UI state. When signed in without a customer id, it emits LoggedIn
 * built from the wish and saves the wish's customer. When signed in with an id, it emits updates
 * for the reservation code and profile state only. When not signed in, it saves and tracks the
 * customer and emits an execution of the wish. Each path ends with onComplete.
 */
package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

import app.payment.CancelHandler;

public final class WishPersister implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.Interactor feature;
    public final AuthorizationFeature.Wish.Kyc wish;
    public final AuthorizationFeature.State state;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.Interactor interactor = this.feature;
        AuthorizationFeature.Wish.Kyc wish = this.wish;
        AuthorizationFeature.State state = this.state;
        emitter.setCancellable(CancelHandler.oneInstance);

        // Both values are written before the state check, so they are stored on every path.
        interactor.getSharedPreferences().edit().putString("reservationCode", wish.getReservationCode()).apply();
        interactor.getSharedPreferences().edit().putString("profileState", interactor.getGson().toJson(wish.getProfileState())).apply();
        AuthorizationFeature.State.UiState resolved = state.getState();
        if (resolved instanceof AuthorizationFeature.State.UiState.SignedIn) {
            AuthorizationFeature.State.UiState.SignedIn verified = (AuthorizationFeature.State.UiState.SignedIn) resolved;
            if (verified.getUser().getId().length() == 0) {
                // The token comes from the signed-in state, while the customer, code and profile
                // state come from the wish.
                AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.LoggedIn(verified.getToken(), wish.getUser(), wish.getReservationCode(), wish.getProfileState());
                if (!emitter.isDisposed()) {
                    emitter.onNext(newEffect);
                }

                emitter.onComplete();
                // The customer is saved after onComplete, so subscribers see completion before
                // this repository write.
                interactor.getCustomerRepository().saveCustomer(wish.getUser());
            } else {
                // The existing signed-in customer is kept; only the reservation code and the
                // profile state are replaced.
                AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.UpdateReservationCode(wish.getReservationCode());
                if (!emitter.isDisposed()) {
                    emitter.onNext(newEffect);
                }

                newEffect = new AuthorizationFeature.Effect.UpdateProfileState(wish.getProfileState());
                if (!emitter.isDisposed()) {
                    emitter.onNext(newEffect);
                }

                emitter.onComplete();
            }
        } else {
            interactor.getCustomerRepository().saveCustomer(wish.getUser());
            interactor.trackCustomer(wish.getUser());
            AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.Execute(wish);
            if (!emitter.isDisposed()) {
                emitter.onNext(newEffect);
            }

            emitter.onComplete();
        }
    }

    public WishPersister(AuthorizationFeature.Interactor feature, AuthorizationFeature.Wish.Kyc wish, AuthorizationFeature.State state) {
        this.feature = feature;
        this.wish = wish;
        this.state = state;
    }
}
