/*
 * Clears stored session data on subscribe, then emits a logout execution and completes. It clears
 * the token store, removes the reservation code and profile state, deletes the cached customer
 * from its preferences and from memory, and clears the session store.
 */
package app.auth.effects;

import actions.CustomerCache;

import android.content.SharedPreferences;

import com.privovik.squire.data.auth.AuthorizationFeature;

public final class LogoutHandler implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.Interactor feature;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.Interactor interactor = this.feature;
        emitter.setCancellable(NoOpCancellable.instance);

        interactor.tokenStore.clear();
        interactor.preferences.edit().remove("reservationCode").remove("profileState").apply();
        CustomerCache customerCache = interactor.customerHolder.customerCache;
        SharedPreferences.Editor editor = customerCache.preferences.edit();
        editor.remove("SHARED_PREFS_CUSTOMER_CACHE");
        editor.apply();
        // The in-memory customer is reset along with the stored copy, so readers of either one see
        // no customer.
        customerCache.customer.setValue(null);
        interactor.sessionStore.clear();

        AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.Execute(AuthorizationFeature.Wish.LogoutWish.INSTANCE);
        if (!emitter.isDisposed()) {
            emitter.onNext(newEffect);
        }

        emitter.onComplete();
    }

    public LogoutHandler(AuthorizationFeature.Interactor feature) {
        this.feature = feature;
    }
}
