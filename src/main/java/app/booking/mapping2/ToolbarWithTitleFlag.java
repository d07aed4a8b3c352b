/*
 * Keeps a toolbar's title and colour mode and replaces its third field with the progress value of
 * an UpdateProgress input.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarWithTitleFlag extends Lambda<BookingFlow.Toolbar> implements Function1<BookingFlow.Toolbar, BookingFlow.Toolbar> {
    /**
     * Must be an UpdateProgress; invoke casts it, so any other ToolbarInput subtype throws
     * ClassCastException.
     */
    public final BookingFlow.ToolbarInput titleSource;

    public ToolbarWithTitleFlag(BookingFlow.ToolbarInput titleSource) {
        super(1);
        this.titleSource = titleSource;
    }

    @Override
    public final BookingFlow.Toolbar invoke(BookingFlow.Toolbar it) {
        return it.copy(it.getTitle(), it.getTitleColorMode(), ((BookingFlow.ToolbarInput.UpdateProgress) this.titleSource).getProgress());
    }
}
