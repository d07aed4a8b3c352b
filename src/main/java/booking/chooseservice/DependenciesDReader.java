/*
 * Singleton one-argument function that returns the current-screen input flow from
 * BookingChooseService.Dependencies.
 */
package booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;
import app.booking.toolbar.CurrentScreenStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DependenciesDReader extends Lambda<CurrentScreenStateFlow> implements Function1<Object, CurrentScreenStateFlow> {
    public static final DependenciesDReader INSTANCE = new DependenciesDReader();

    @Override
    public CurrentScreenStateFlow invoke(Object o) {
        // Passing anything other than Dependencies throws ClassCastException at this cast.
        BookingChooseService.Dependencies dependencies = (BookingChooseService.Dependencies) o;
        return dependencies.getCurrentScreenInput();
    }

    public DependenciesDReader() {
        super(1);
    }
}
