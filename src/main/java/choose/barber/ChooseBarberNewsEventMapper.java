package choose.barber;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberContract;

/**
 * Confirmation and error news become outcomes for the parent; passcode and dismissal news yield
 * null, and any other subtype throws.
 */
public final class ChooseBarberNewsEventMapper implements Function1 {

    public static final ChooseBarberNewsEventMapper INSTANCE =
            new ChooseBarberNewsEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberFeature.Event2 news = (ChooseBarberFeature.Event2) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ChooseBarberFeature.Event2.BarberConfirmedEvent) {
            return new ChooseBarberContract.Outcome.ConfirmedOutcome(((ChooseBarberFeature.Event2.BarberConfirmedEvent) news).agreementResult);
        } else if (news instanceof ChooseBarberFeature.Event2.ErrorOccurredEvent) {
            return new ChooseBarberContract.Outcome.ErrorOutcome(((ChooseBarberFeature.Event2.ErrorOccurredEvent) news).throwable);
        } else if (!(news instanceof ChooseBarberFeature.Event2.PasscodeRequiredEvent) && !(news instanceof ChooseBarberFeature.Event2.DismissedEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return null;
        }
    }
}
