package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs;

/**
 * Toothpick module to bind the booking choose time args passed to the fragment.
 *
 * @param fragment The ChooseTimeFragment the args are read from.
 */
public final class ChooseTimeArgsModule extends toothpick.config.Module {

    public ChooseTimeArgsModule(@org.jetbrains.annotations.NotNull
    app.booking.chooseTime.ChooseTimeFragment fragment) {
        super();
        // Reads the args through the fragment's first delegated property at module creation, so
        // the fragment must already have its arguments set.
        bind(BookingChooseTimeSelectionArgs.class)
                .toInstance(ChooseTimeFragmentSupportKt.getSelectionArgs(fragment));
    }
}
