/*
 * Turns a tapped period row into a SelectedPeriod wish carrying the row's Integer payload, and
 * pushes it into the view's relay so that the view's subscribers receive it.
 */
package app.recurring;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;

public final class PeriodSelectionListener implements SelectionListener<Integer> {
    public final RecurringSelectionViewImpl view;

    @Override
    public void onItemSelected(SimpleTextItem<Integer> simpleTextItem) {
        view.subject.accept(new RecurringSelectionFeature.Wish.SelectedPeriod(simpleTextItem.payload));
    }

    public PeriodSelectionListener(RecurringSelectionViewImpl view) {
        this.view = view;
    }
}
