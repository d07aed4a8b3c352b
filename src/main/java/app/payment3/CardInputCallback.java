/*
 * Forwards card-field validity from the card widget to the reserve form's event relay as a
 * validity update. Whenever the form has set its skip flag, the next change is dropped instead and
 * the flag is cleared.
 */
package app.payment3;

import com.stripe.android.view.CardValidCallback;

import java.util.Set;

public final class CardInputCallback implements CardValidCallback {

    public final ReserveFormView reserveFormView;

    public CardInputCallback(ReserveFormView aVar) {
        this.reserveFormView = aVar;
    }

    @Override
    public void onInputChanged(boolean isValid, Set<? extends CardValidCallback.Fields> set) {
        // the first change after a skip request is swallowed
        if (!this.reserveFormView.skipNextCardValidation) {
            this.reserveFormView.relay.accept(new PaymentScreen.Event2.CardValidnessUpdated(isValid));
        } else {
            this.reserveFormView.skipNextCardValidation = false;
        }
    }
}
