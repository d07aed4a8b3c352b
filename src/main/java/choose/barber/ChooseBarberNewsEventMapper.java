/*
 * Maps choose-barber feature news to outcomes for the enclosing flow. A confirmed barber and an
 * error are forwarded with their option or throwable. Passcode-required and dismissed news yield
 * null, so no outcome is produced for them. Any other subtype throws.
 */
package choose.barber;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberContract;

public final class ChooseBarberNewsEventMapper implements Function1 {

    public static final ChooseBarberNewsEventMapper INSTANCE =
            new ChooseBarberNewsEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberFeature.News news = (ChooseBarberFeature.News) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ChooseBarberFeature.News.BarberConfirmed) {
            return new ChooseBarberContract.Outcome.BarberConfirmed(((ChooseBarberFeature.News.BarberConfirmed) news).getOption());
        } else if (news instanceof ChooseBarberFeature.News.ErrorOccurred) {
            return new ChooseBarberContract.Outcome.ErrorOccurred(((ChooseBarberFeature.News.ErrorOccurred) news).getThrowable());
        } else if (!(news instanceof ChooseBarberFeature.News.PasscodeRequired) && !(news instanceof ChooseBarberFeature.News.DismissedEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return null;
        }
    }
}
