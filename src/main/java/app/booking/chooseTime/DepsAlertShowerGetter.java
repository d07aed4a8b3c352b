/*
 * Kotlin one-argument function that casts its argument to BookingChooseTimeSelection.Deps and
 * returns getAlertShowerInputs(). The shared INSTANCE holds no state and can be reused across
 * calls.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsAlertShowerGetter extends Lambda implements Function1 {
    public static final app.booking.chooseTime.DepsAlertShowerGetter INSTANCE = new DepsAlertShowerGetter();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object o) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) o;
        return deps.getAlertShowerInputs();
    }

    public DepsAlertShowerGetter() {
        super(1);
    }
}
