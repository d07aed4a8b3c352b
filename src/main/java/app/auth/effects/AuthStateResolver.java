/*
 * Decides the starting authorization effect on subscribe, using the stored token, the saved
 * reservation code, the profile state and the held customer. It emits exactly one effect. That
 * effect is LoggedIn when the token and the customer id are both non-blank, a Kyc execution when
 * only a reservation code and a profile state exist, and a logout execution otherwise. It never
 * calls onComplete, so subscribers get one item and no completion.
 */
package app.auth.effects;

import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.text.StringsKt;

public final class AuthStateResolver implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.Interactor feature;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.Interactor interactor = this.feature;
        // The cancel action does nothing, so disposal only stops emission through the isDisposed
        // checks below.
        emitter.setCancellable(NoOpCancellable.instance);

        String token = interactor.tokenStore.getToken();
        String reservationNumber = interactor.preferences.getString("reservationCode", null);
        ApptByConfirmationResponse.ProfileState profileState = interactor.getProfileState();
        Customer customer = interactor.customerHolder.getCustomer();
        // A missing customer is replaced by an empty one so the id test below runs without a null
        // check.
        if (customer == null) {
            customer = new Customer();
        }

        // a stored token and a known customer mean the user is fully logged in
        if (token != null && !StringsKt.isBlank(token) && !StringsKt.isBlank(customer.getId())) {
            AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.LoggedIn(token, customer,
                    reservationNumber == null ? "" : reservationNumber, profileState);
            // Each onNext is guarded so nothing is pushed after the subscriber has disposed.
            if (!emitter.isDisposed()) {
                emitter.onNext(newEffect);
            }
        } else if (reservationNumber != null && !StringsKt.isBlank(reservationNumber)) {
            // The Kyc wish needs a profile state, so without one the session is logged out
            // instead.
            if (profileState == null) {
                timber.log.Timber.Forest.w("Potential KYC state does not have the Profile state, logging out");
                AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.Execute(AuthorizationFeature.Wish.LogoutWish.INSTANCE);
                if (!emitter.isDisposed()) {
                    emitter.onNext(newEffect);
                }
            } else {
                AuthorizationFeature.Wish.Kyc target = new AuthorizationFeature.Wish.Kyc(reservationNumber, customer, profileState);
                AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.Execute(target);
                if (!emitter.isDisposed()) {
                    emitter.onNext(newEffect);
                }
            }
        } else {
            AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.Execute(AuthorizationFeature.Wish.LogoutWish.INSTANCE);
            if (!emitter.isDisposed()) {
                emitter.onNext(newEffect);
            }
        }
    }

    public AuthStateResolver(AuthorizationFeature.Interactor feature) {
        this.feature = feature;
    }
}
