/*
 * Derives the processing view's UI model from the booking state. The checks run in a fixed order
 * of precedence: processing, then failed, then a present appointment, then empty. A failure is
 * turned into display text through a shared ErrorDelegate, with a dedicated message for
 * waiting-list conflicts. The processed flag is copied through unchanged in every case.
 */
package app.booking.mapping;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import app.booking2.ProcessingView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingStateMapper implements Function1 {
    public static final BookingStateMapper INSTANCE = new BookingStateMapper();
    /**
     * One delegate is shared by all calls and supplies both the per-error text and the default
     * text compared against below.
     */
    public static final ErrorDelegate errorDelegate = new ErrorDelegate();

    @Override
    public Object invoke(Object o) {
        BookingFeature.State state = (BookingFeature.State) o;
        Text text;
        Intrinsics.checkNotNullParameter(state, "state");
        ProcessingView.UiModel.UiModelState uiState;
        // Processing is checked first, so a state that is both processing and failed still shows
        // loading.
        if (state.processing) {
            uiState = ProcessingView.UiModel.UiModelState.Loading.INSTANCE;
        } else if (state.failed) {
            Throwable failThrowable = state.failThrowable;
            // The waiting-list message is only chosen when a date is present; a conflict without a
            // date falls through to the general error handling.
            if ((failThrowable instanceof BookingFeature.WaitingListConflictThrowable) && state.waitingListDate != null) {
                LocalDate date = state.waitingListDate;
                Intrinsics.checkNotNullParameter(date, "date");
                // The pattern gives an abbreviated weekday, an abbreviated month followed by a
                // period and a two-digit day, with no year or time.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, MMM. dd");
                Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(\"EEE, MMM. dd\")");
                LocalDate dt = date;
                LocalTime midnight = LocalTime.of(0, 0);
                LocalDateTime atTime = dt.atTime(midnight);
                // The date is placed at midnight UTC only to build a temporal value; the pattern
                // prints date fields alone, so the zone does not change the printed day.
                ZonedDateTime zonedTime = ZonedDateTime.of(atTime, ZoneId.of("UTC"));
                String format = formatter.format(zonedTime);
                Intrinsics.checkNotNullExpressionValue(format, "dtf.format(zonedTime)");
                text = new Text.ResText(R.string.booking_failed_already_on_waiting_list, kotlin.collections.CollectionsKt.listOf(format));
            } else if (failThrowable == null) {
                // Failure without a throwable leaves text null; the fallback below then supplies
                // the generic booking-failed message.
                text = null;
            } else {
                Text errorText = errorDelegate.getErrorText(failThrowable);
                // The generic error text is replaced by the booking-specific message.
                if (Intrinsics.areEqual(errorText, errorDelegate.getDefaultErrorText())) {
                    errorText = null;
                }
                // A specific error text from the delegate is kept; a null one, or one equal to the
                // default, is replaced with the booking-failed resource.
                text = errorText == null ? new Text.ResText(R.string.booking_failed, null, 2, null) : errorText;
            }
            // Guarantees that Fail always carries text, whichever branch above ran.
            if (text == null) {
                text = new Text.ResText(R.string.booking_failed, null, 2, null);
            }
            uiState = new ProcessingView.UiModel.UiModelState.Fail(text);
        } else if (state.appt != null) {
            uiState = ProcessingView.UiModel.UiModelState.Succeeded.INSTANCE;
        } else {
            uiState = ProcessingView.UiModel.UiModelState.Empty.INSTANCE;
        }
        return new ProcessingView.UiModel(state.processed, uiState);
    }
}
