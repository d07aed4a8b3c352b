/*
 * Declares the contract of the recurring-selection screen: it emits Wish values as an
 * ObservableSource and accepts ViewModel values as a Consumer. ViewModel carries the period list,
 * the selected period and a loading flag, and it compares by value. ViewEvents is the builder type
 * whose implementation supplies the function that creates the view.
 */
package app.recurring;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableSource;
import app.view.RibBuilder;
import app.view.RibView;

import java.util.List;
import app.util.ConcatUtils;

public interface RecurringSelectionView extends RibView, ObservableSource<RecurringSelectionFeature.Wish>, Consumer<RecurringSelectionView.ViewModel> {
    final class ViewModel {

        public final List<Integer> periods;
        public final int selectedPeriod;
        public final boolean isLoading;

        public ViewModel(List<Integer> periods, int selectedPeriod, boolean isLoading) {
            Intrinsics.checkNotNullParameter(periods, "periods");
            this.periods = periods;
            this.selectedPeriod = selectedPeriod;
            this.isLoading = isLoading;
        }

        /**
         * Two models are equal only when their period lists are equal by equals and both the
         * selected period and the loading flag match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewModel)) return false;
            ViewModel viewModel = (ViewModel) o;
            if (!Intrinsics.areEqual(periods, viewModel.periods)) return false;
            if (selectedPeriod != viewModel.selectedPeriod) return false;
            if (isLoading != viewModel.isLoading) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31. For periods [1, 2] (list hash 994), selected 2
            // and loading true: (994*31 + 2)*31 + 1 = 955297.
            int result = periods.hashCode() * 31;
            result = (result + Integer.hashCode(selectedPeriod)) * 31;
            int loading = isLoading ? 1 : 0;
            return result + (loading != 0 ? 1 : loading);
        }

        @Override
        public String toString() {
            return ConcatUtils.appendAndBuild(new StringBuilder().append("ViewModel(periods=").append(periods)
                    .append(", selectedPeriod=").append(selectedPeriod).append(", isLoading="), isLoading, ")");
        }
    }

    interface ViewEvents extends RibBuilder<Void, RecurringSelectionView> {
    }
}
