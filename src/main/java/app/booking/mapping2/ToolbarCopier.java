/*
 * Returns a toolbar copy that keeps the title and colour mode and sets the third field, the one
 * ToolbarFromTitle fills from showProgress, to false.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarCopier extends Lambda<BookingFlow.Toolbar> implements Function1<BookingFlow.Toolbar, BookingFlow.Toolbar> {
    public static final ToolbarCopier INSTANCE = new ToolbarCopier();

    public ToolbarCopier() {
        super(1);
    }

    @Override
    public final BookingFlow.Toolbar invoke(BookingFlow.Toolbar it) {
        // Only the last argument changes; title and colour mode are the input's own.
        return it.copy(it.getTitle(), it.getTitleColorMode(), false);
    }
}
