/*
 * When invoked, dispatches LocationRequested to chooseView's presenter, then calls
 * setSelectedMarkerEnabled(true) on the view, in that order, and returns Unit as a Kotlin function
 * with no arguments.
 */
package app.chooselocation;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationResetAction extends Lambda implements Function0 {
    public final ChooseLocationView2 chooseView;

    public LocationResetAction(ChooseLocationView2 chooseView) {
        super(0);
        this.chooseView = chooseView;
    }

    @Override
    public Object invoke() {
        chooseView.presenter.dispatch(ChooseLocationFeature.ChooseLocationAction.LocationRequested.INSTANCE);
        chooseView.setSelectedMarkerEnabled(true);
        return Unit.INSTANCE;
    }
}
