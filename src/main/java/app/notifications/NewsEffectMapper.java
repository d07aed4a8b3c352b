/*
 * Maps EditNotificationsFeature news to the barber selection Done signal. Only Navigation news is
 * accepted, and any other news throws NoWhenBranchMatchedException.
 */
package app.notifications;

import booking.barber.ui.BarberSelectionView;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsEffectMapper implements Function1 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final NewsEffectMapper instance = new NewsEffectMapper();
    @Override
    public Object invoke(Object o) {
        EditNotificationsFeature.News news = (EditNotificationsFeature.News) o;
        Intrinsics.checkNotNullParameter(news, "news");

        if (!(news instanceof EditNotificationsFeature.News.Navigation)) {
            // Any News that is not a Navigation ends here with an exception instead of a null
            // result.
            throw new NoWhenBranchMatchedException();
        }
        // Every Navigation maps to the same Done singleton, and no data from the news is passed
        // on.
        return BarberSelectionView.Signal.Done.INSTANCE;
    }
}
