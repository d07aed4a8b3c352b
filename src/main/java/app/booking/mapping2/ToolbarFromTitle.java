/*
 * Builds a toolbar entirely from an UpdateTitle input and ignores the current toolbar passed in.
 */
package app.booking.mapping2;

import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFromTitle extends Lambda<BookingFlow.Toolbar> implements Function1<BookingFlow.Toolbar, BookingFlow.Toolbar> {
    /**
     * Must be an UpdateTitle; invoke casts it at each read, so any other ToolbarInput subtype
     * throws ClassCastException.
     */
    public final BookingFlow.ToolbarInput toolbarSource;

    public ToolbarFromTitle(BookingFlow.ToolbarInput toolbarSource) {
        super(1);
        this.toolbarSource = toolbarSource;
    }

    @Override
    public final BookingFlow.Toolbar invoke(BookingFlow.Toolbar it) {
        Text text = ((BookingFlow.ToolbarInput.UpdateTitle) this.toolbarSource).title;
        BookingFlow.Toolbar.TitleColorMode titleColorMode = ((BookingFlow.ToolbarInput.UpdateTitle) this.toolbarSource).titleColorMode;
        boolean showProgress = ((BookingFlow.ToolbarInput.UpdateTitle) this.toolbarSource).showProgress;
        // Title, colour mode and showProgress all come from the input, so the previous toolbar's
        // progress flag is replaced as well.
        return new BookingFlow.Toolbar(text, titleColorMode, showProgress);
    }
}
