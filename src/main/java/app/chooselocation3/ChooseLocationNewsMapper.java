/*
 * Translates choose-location feature news into contract actions: Proceed becomes LocationSelected
 * with the chosen shop, Close becomes Reset, and LocationsFilteredChanged carries its filter and
 * location list across unchanged.
 */
package app.chooselocation3;

import app.chooselocation.ChooseLocationContract;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationNewsMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        ChooseLocationFeature.News news = (ChooseLocationFeature.News) type;

        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ChooseLocationFeature.News.Proceed) {
            return new ChooseLocationContract.Action.LocationSelected(((ChooseLocationFeature.News.Proceed) news).shop);
        } else if (news instanceof ChooseLocationFeature.News.Close) {
            return ChooseLocationContract.Action.Reset.INSTANCE;
        } else if (news instanceof ChooseLocationFeature.News.LocationsFilteredChanged) {
            return new ChooseLocationContract.Action.LocationsFilteredChanged(((ChooseLocationFeature.News.LocationsFilteredChanged) news).getLocationFilter(), ((ChooseLocationFeature.News.LocationsFilteredChanged) news).getLocations());
        }
        // Any other news type yields null instead of an action, unlike the navigation mapper,
        // which throws.
        return null;
    }

    public static final ChooseLocationNewsMapper INSTANCE = new ChooseLocationNewsMapper();

}
