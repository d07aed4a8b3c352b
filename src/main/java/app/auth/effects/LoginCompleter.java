/*
 * Finishes a login on subscribe: it stores the token, picks a customer, records a complete profile
 * state, emits one LoggedIn effect and then completes. The given customer is saved when it has an
 * id; otherwise the held customer, or an empty one, is used instead. The profile state is written
 * to shared preferences as JSON under "profileState", so later reads see the completed profile.
 */
package app.auth.effects;

import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.collections.CollectionsKt;

public final class LoginCompleter implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {

    public final AuthorizationFeature.Interactor feature;
    public final String token;
    public final Customer tempUser;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.Interactor interactor = this.feature;
        String token = this.token;
        Customer tempUser = this.tempUser;
        emitter.setCancellable(NoOpCancellable.instance);

        interactor.tokenStore.setToken(token);

        // tempUser and its id must not be null here, since getId().length() is called directly.
        if (tempUser.getId().length() > 0) {
            interactor.customerHolder.saveCustomer(tempUser);
        } else {
            Customer storedCustomer = interactor.customerHolder.getCustomer();
            if (storedCustomer == null) {
                storedCustomer = new Customer();
            }

            tempUser = storedCustomer;
        }

        // The id is checked again because the fallback customer may have none; applyCustomer runs
        // only for a customer with an id.
        if (tempUser.getId().length() > 0) {
            interactor.applyCustomer(tempUser);
        }
        ApptByConfirmationResponse.ProfileState profileState = new ApptByConfirmationResponse.ProfileState(ApptByConfirmationResponse.ProfileState.Code.COMPLETE, CollectionsKt.emptyList(), null);

        interactor.getSharedPreferences().edit().putString("profileState", interactor.getGson().toJson(profileState)).apply();
        // A missing code defaults to empty, and the null check below keeps the effect's code
        // non-null in any case.
        String reservationNumber = interactor.preferences.getString("reservationCode", "");
        String storedReservation;
        if (reservationNumber == null) {
            storedReservation = "";
        } else {
            storedReservation = reservationNumber;
        }
        AuthorizationFeature.Effect newEffect = new AuthorizationFeature.Effect.LoggedIn(token, tempUser, storedReservation, profileState);
        if (!emitter.isDisposed()) {
            emitter.onNext(newEffect);
        }

        emitter.onComplete();
    }

    public LoginCompleter(AuthorizationFeature.Interactor feature, String token, Customer tempUser) {
        this.feature = feature;
        this.token = token;
        this.tempUser = tempUser;
    }
}
