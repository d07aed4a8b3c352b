/*
 * Builds the recurring selection view model from feature state by copying its periods, selected
 * period and loading flag; nothing is filtered or derived.
 */
package booking.recurring;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;

import app.recurring.RecurringSelectionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateToViewStateMapper implements Function1 {
    public static final StateToViewStateMapper INSTANCE = new StateToViewStateMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        RecurringSelectionFeature.State state = (RecurringSelectionFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // A null state fails the check above. The arguments must stay in the order periods,
        // selected period, loading flag.
        return new RecurringSelectionView.ViewModel(state.periods, state.selectedPeriod, state.isLoading);
    }
}
