package app.booking.chooselocation2;

import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.di2.ProviderFactory;
import app.di.ScopedProviderFactory;

public final class ChooseLocationModule extends toothpick.config.Module {

    /**
     * Both dependency types are provided through the given fragment, so their lifetime follows
     * that fragment.
     */
    public ChooseLocationModule(final BookingChooseLocationFragment fragment) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(MvuLocationSearch.Dependencies.class)
                .toProviderInstance(new ScopedProviderFactory(fragment, 3));
        bind(BookingMap.OutputListener.class)
                .toProviderInstance(new ProviderFactory(fragment, 4));
    }
}
