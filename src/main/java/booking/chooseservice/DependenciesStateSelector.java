/*
 * Singleton selector that returns the toolbar input flow from BookingChooseService.Dependencies;
 * ChooseServiceReducer passes it to SendToolbarInputEffect along with the title update.
 */
package booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DependenciesStateSelector extends Lambda<BookingFlow.InputEventFlow> implements Function1<Object, BookingFlow.InputEventFlow> {
    public static final DependenciesStateSelector INSTANCE = new DependenciesStateSelector();

    @Override
    public BookingFlow.InputEventFlow invoke(Object o) {
        // Any argument other than Dependencies throws ClassCastException at this cast.
        BookingChooseService.Dependencies dependencies = (BookingChooseService.Dependencies) o;
        return dependencies.getToolbarInputs();
    }

    public DependenciesStateSelector() {
        super(1);
    }
}
