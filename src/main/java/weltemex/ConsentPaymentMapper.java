/*
 * Decides what the payment feature emits for each Consent it receives. When no prompt is needed it
 * returns the actor's pay stream for the card params and state captured at construction; otherwise
 * it returns a single ShowConsent effect carrying the consent. The captured values never change,
 * so every consent mapped by one instance pays with the same card params and state.
 */
package weltemex;

import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.stripe.android.model.CardParams;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

public final class ConsentPaymentMapper implements Function {
    public final WelteMexFeature.Interactor feature;
    public final CardParams cardParams;
    public final WelteMexFeature.State state;

    @Override
    public final Object apply(Object obj) {
        WelteMexFeature.Interactor actor = this.feature;
        CardParams cardParams = this.cardParams;
        WelteMexFeature.State state = this.state;
        Consent consent = (Consent) obj;
        Observable result;
        // Payment only starts when the consent needs no further action
        if (!consent.getShowEmailPrompt() && !consent.getShowPhonePrompt()) {
            result = actor.pay(cardParams, state);
        } else {
            WelteMexFeature.Effect.ShowConsent effect = new WelteMexFeature.Effect.ShowConsent(consent);
            // ObservableJust emits this one effect and completes, so no payment starts on this
            // path.
            result = new ObservableJust<>(effect);
        }
        return result;
    }

    public ConsentPaymentMapper(WelteMexFeature.Interactor actor, CardParams cardParams, WelteMexFeature.State state) {
        this.feature = actor;
        this.cardParams = cardParams;
        this.state = state;
    }
}
