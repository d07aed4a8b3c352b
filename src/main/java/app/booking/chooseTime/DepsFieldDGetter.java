/*
 * Kotlin one-argument function that returns getAlertShowerInputs() from a
 * BookingChooseTimeSelection.Deps, the same value DepsAlertShowerGetter yields. The shared
 * INSTANCE holds no state.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldDGetter extends Lambda implements Function1 {
    public static final app.booking.chooseTime.DepsFieldDGetter INSTANCE = new DepsFieldDGetter();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object o) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) o;
        return deps.getAlertShowerInputs();
    }

    public DepsFieldDGetter() {
        super(1);
    }
}
