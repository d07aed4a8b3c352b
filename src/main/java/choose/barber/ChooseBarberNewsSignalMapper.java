/*
 * Picks out the one feature news that becomes a view effect: DismissedEvent maps to the shared
 * Cancel effect. Every other news item maps to null.
 */
package choose.barber;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberView;

public final class ChooseBarberNewsSignalMapper implements Function1 {

    public static final ChooseBarberNewsSignalMapper INSTANCE =
            new ChooseBarberNewsSignalMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberFeature.News news = (ChooseBarberFeature.News) o;
        Intrinsics.checkNotNullParameter(news, "news");
        // Dismissal is therefore reported to the view here and to the flow as null by the news
        // event mapper.
        return news instanceof ChooseBarberFeature.News.DismissedEvent ? ChooseBarberView.Effect.Cancel.INSTANCE : null;
    }
}
