/*
 * Kotlin one-argument function that casts its argument to BookingChooseTimeSelection.Deps and
 * returns getAlertShowerInputs(), just as DepsFieldDGetter does. INSTANCE holds no state.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldDGetterB extends Lambda implements Function1 {
    public static final app.booking.chooseTime.DepsFieldDGetterB INSTANCE = new DepsFieldDGetterB();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object o) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) o;
        return deps.getAlertShowerInputs();
    }

    public DepsFieldDGetterB() {
        super(1);
    }
}
