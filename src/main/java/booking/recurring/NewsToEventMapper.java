/*
 * Maps output news from the recurring selection feature to the flow's state. Dismiss becomes the
 * empty state, and Period becomes a Period state with the same number of weeks.
 */
package booking.recurring;

import app.recurring.RecurringSelectionFlow;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsToEventMapper implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NewsToEventMapper INSTANCE = new NewsToEventMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        RecurringSelectionFeature.Output news = (RecurringSelectionFeature.Output) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof RecurringSelectionFeature.Output.Dismiss) {
            return RecurringSelectionFlow.State.Empty.INSTANCE;
        }
        if (news instanceof RecurringSelectionFeature.Output.Period) {
            return new RecurringSelectionFlow.State.Period(((RecurringSelectionFeature.Output.Period) news).getWeeks());
        }
        // Any other Output subtype fails here with NoWhenBranchMatchedException; no default state
        // is returned.
        throw new NoWhenBranchMatchedException();
    }
}
