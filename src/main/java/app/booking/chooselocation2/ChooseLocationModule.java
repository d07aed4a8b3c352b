/*
 * A Toothpick module that resolves both MvuLocationSearch.ParentListener and
 * BookingMap.OutputListener to the fragment's view model. Each provider lambda calls getViewModel
 * only when the binding is resolved, not when the module is built.
 */
package app.booking.chooselocation2;

import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;


public final class ChooseLocationModule extends toothpick.config.Module {

    public ChooseLocationModule(final BookingChooseLocationFragment fragment) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(MvuLocationSearch.ParentListener.class)
                .toProviderInstance(() -> fragment.getViewModel());
        bind(BookingMap.OutputListener.class)
                .toProviderInstance(() -> fragment.getViewModel());
    }
}
