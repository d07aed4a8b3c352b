package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

import app.payment.CancelHandler;

/**
 * Stores a pending reservation and profile state, then reports them according to the current
 * resolved auth state.
 */
public final class WishPersister implements io.reactivex.ObservableOnSubscribe {
    public final AuthorizationFeature.Interactor feature;
    public final AuthorizationFeature.Target.Pending wish;
    public final AuthorizationFeature.AuthState state;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.Interactor interactor = this.feature;
        AuthorizationFeature.Target.Pending wish = this.wish;
        AuthorizationFeature.AuthState state = this.state;
        ((io.reactivex.ObservableEmitter) emitter).setCancellable(CancelHandler.oneInstance);

        // Both values are written before any effect is emitted, so later readers of preferences
        // see the new wish.
        interactor.preferences.edit().putString("reservationCode", wish.reservationCode).apply();
        interactor.preferences.edit().putString("profileState", interactor.gson.toJson(wish.profileState)).apply();
        AuthorizationFeature.AuthState.Resolved resolved = state.resolved;
        if (resolved instanceof AuthorizationFeature.AuthState.Resolved.Verified) {
            AuthorizationFeature.AuthState.Resolved.Verified verified = (AuthorizationFeature.AuthState.Resolved.Verified) resolved;
            // A verified session whose customer has an empty id takes the wish's customer and
            // becomes fully logged in.
            if (verified.customer.getId().length() == 0) {
                AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.LoggedIn(verified.token, wish.customer, wish.reservationCode, wish.profileState);
                if (!((io.reactivex.ObservableEmitter) emitter).isDisposed()) {
                    ((io.reactivex.ObservableEmitter) emitter).onNext(newEffect);
                }

                ((io.reactivex.ObservableEmitter) emitter).onComplete();
                // This save runs after b(), so it happens after the stream is already completed.
                interactor.customerHolder.saveCustomer(wish.customer);
            } else {
                // A verified session with a known customer keeps its customer; only the
                // reservation and profile are reported as updated.
                AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.ReservationSaved(wish.reservationCode);
                if (!((io.reactivex.ObservableEmitter) emitter).isDisposed()) {
                    ((io.reactivex.ObservableEmitter) emitter).onNext(newEffect);
                }

                newEffect = new AuthorizationFeature.Effect.ProfileUpdated(wish.profileState);
                if (!((io.reactivex.ObservableEmitter) emitter).isDisposed()) {
                    ((io.reactivex.ObservableEmitter) emitter).onNext(newEffect);
                }

                ((io.reactivex.ObservableEmitter) emitter).onComplete();
            }
        } else {
            // Without a verified session the wish becomes the new target, after its customer is
            // saved and applied.
            interactor.customerHolder.saveCustomer(wish.customer);
            interactor.applyCustomer(wish.customer);
            AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.StateChange(wish);
            if (!((io.reactivex.ObservableEmitter) emitter).isDisposed()) {
                ((io.reactivex.ObservableEmitter) emitter).onNext(newEffect);
            }

            ((io.reactivex.ObservableEmitter) emitter).onComplete();
        }
    }

    public WishPersister(AuthorizationFeature.Interactor feature, AuthorizationFeature.Target.Pending wish, AuthorizationFeature.AuthState state) {
        this.feature = feature;
        this.wish = wish;
        this.state = state;
    }
}
