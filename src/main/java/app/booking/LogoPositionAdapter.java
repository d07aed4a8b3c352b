/*
 * Forwards the screen position of the first list item's logo as a GetFirstItemLogoPosition action
 * on the bound LocationsView's events relay.
 */
package app.booking;

import android.graphics.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogoPositionAdapter extends FunctionReferenceImpl implements Function1 {
    public LogoPositionAdapter(Object obj) {
        // The receiver must be a LocationsView, because invoke casts it.
        super(1, obj, LocationsView.class, "onFirstItemLogoPosition", "onFirstItemLogoPosition(Landroid/graphics/Point;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The erased entry point casts to Point, so any other argument type throws
        // ClassCastException.
        return invoke((Point) p0);
    }

    public Unit invoke(Point p0) {
        // A null point throws here, so no action with a null position is ever emitted.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((LocationsView) this.receiver).events.accept(new LocationsScreen.LocationsAction.GetFirstItemLogoPosition(p0));
        return Unit.INSTANCE;
    }
}
