/*
 * Maps values for several streams through one RxJava Function, where the constructor's int picks
 * the branch in apply. Index 0 reduces an incoming value against the FeatureStore state that
 * DispatchConsumer index 0 writes. Index 1 turns a Long into an effect carrying the captured
 * appointment response. Any other index turns a Throwable into a one-item observable with a
 * fallback payment-method effect.
 */
package app.booking.store;

import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;

/**
 * Mapping function shared by several screens; caseIndex selects which mapping runs on target.
 */
public final class DispatchFunction implements io.reactivex.functions.Function {
    /**
     * Selects the mapping in apply: 0 and 1 are fixed, and any other value takes the WelteMex
     * error path.
     */
    public final int caseIndex;
    /**
     * The captured object the branch needs: a FeatureStore, an ApptByConfirmationResponse or a
     * SetInitialData wish.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, matching DispatchConsumer's constructor.
     */
    public DispatchFunction(Object o, int i) {
        caseIndex = i;
        target = o;
    }

    @Override
    public final Object apply(Object value) {
        switch (caseIndex) {
            case 0:
                FeatureStore this$0 = (FeatureStore) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // checkNotNull throws if state holds no value yet, so a state must already be
                // written, for example through DispatchConsumer index 0, before this branch runs.
                Object state = this$0.state.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(state);
                Feature2 loadShopsEffect = this$0.feature;
                // A missing component throws through kotlin.jvm.internal.Intrinsics.m instead of returning null.
                if (loadShopsEffect != null) {
                    // reduce receives the incoming value and the current state, in that order, and
                    // its result becomes the mapped value.
                    return loadShopsEffect.reduce(value, state);
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            case 1:
                ApptByConfirmationResponse apptByConfirmationResponse = (ApptByConfirmationResponse) this.target;
                Long l = (Long) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apptByConfirmationResponse, "$resp");
                // The Long is only null-checked. Every value maps to the same ReturnAppointment
                // holding the captured response.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "it");
                return new ValriNixFeature.Effect.ReturnAppointment(apptByConfirmationResponse);
            default:
                WelteMexFeature.Wish.SetInitialData setInitialData = (WelteMexFeature.Wish.SetInitialData) this.target;
                Throwable t = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setInitialData, "$wish");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                timber.log.Timber.Forest.e(t);
                // The error is logged and replaced by an observable with one SetPaymentMethod
                // effect. That effect carries GooglePay when canPayWithGoogle is true, and a null
                // payment type otherwise.
                return new io.reactivex.internal.operators.observable.ObservableJust<>(new WelteMexFeature.Effect.SetPaymentMethod(setInitialData.getCanPayWithGoogle() ? SelectedPaymentType.GooglePay.INSTANCE : null));
        }
    }
}
