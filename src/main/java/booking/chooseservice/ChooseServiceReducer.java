/*
 * Turns a new service selection into an Update: the next BookingChooseService.State plus an
 * ordered set of effects. The state is copied with the current values except the new list and the
 * two animation events. Effects may retitle the toolbar and always notify the parent with the
 * selection.
 */
package booking.chooseservice;

import com.privovik.SquireDapper.R;
import com.privovik.common.event.Event;
import com.privovik.common.event.ParcelableUnit;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;

import app.booking.mapping2.SendToolbarInputEffect;
import app.effects.Update;

import java.util.LinkedHashSet;
import java.util.List;

public final class ChooseServiceReducer {
    public static final ChooseServiceReducer INSTANCE = new ChooseServiceReducer();

    public final Update<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies> reduce(
            BookingChooseService.State state, List<? extends Service> services) {
        // First flag fires a fresh animateSelection only on the first pick, e.g. none to [A] with
        // multiple choice and three services offered; the second fires animateDeselection when a
        // non-empty selection becomes empty. Otherwise the existing events are kept.
        boolean needShowFirstSelectionToast = state.selectedServices.isEmpty() && !services.isEmpty()
                && state.getAllowMultipleChoice() && state.getServices().size() > 1;
        boolean needShowFirstSelectionToast2 = !state.selectedServices.isEmpty() && services.isEmpty()
                && state.getAllowMultipleChoice() && state.getServices().size() > 1;
        // 1275 marks the arguments that keep the current state's values
        BookingChooseService.State newState = state.copy(state.getAllowMultipleChoice(), state.getServices(), (List<Service>) services,
                state.isServiceWidgetMeasured(), state.getCategories(), state.getCategoryFilter(), state.getWarning(), state.getLoading(),
                needShowFirstSelectionToast ? new Event<>(ParcelableUnit.INSTANCE) : state.getAnimateSelection(),
                needShowFirstSelectionToast2 ? new Event<>(ParcelableUnit.INSTANCE) : state.getAnimateDeselection(),
                state.getShowServiceInfo());

        boolean wasEmpty = state.selectedServices.isEmpty();
        boolean isEmpty = services.isEmpty();
        // The title changes only when the selection flips between empty and non-empty: Gray once
        // something is picked, Normal when cleared; [A] to [A, B] leaves it alone.
        boolean isSelectionChanged = isEmpty != wasEmpty;

        // LinkedHashSet keeps insertion order, so the title effect comes before the parent
        // notification.
        LinkedHashSet effects = new LinkedHashSet<>();
        if (isSelectionChanged) {
            Text.ResText title = new Text.ResText(R.string.choose_service, null, 2, null);
            BookingFlow.Toolbar.TitleColorMode mode =
                    isEmpty ? BookingFlow.Toolbar.TitleColorMode.Normal : BookingFlow.Toolbar.TitleColorMode.Gray;
            BookingFlow.ToolbarInput.UpdateTitle updatedTitle =
                    new BookingFlow.ToolbarInput.UpdateTitle(title, mode, false);
            effects.add(new SendToolbarInputEffect<>(updatedTitle, DependenciesStateSelector.INSTANCE));
        }

        ChooseServiceResult.ServicesSelected result = new ChooseServiceResult.ServicesSelected(newState.selectedServices);
        // The parent is notified on every call; the delay is 750 whenever the previous selection
        // was empty, even if the new one is empty too, and 0 otherwise.
        long delay = wasEmpty ? 750L : 0L;
        effects.add(new NotifyParentEffect(result, delay));
        return new Update<>(newState, effects);
    }
}
