/*
 * Brings the selected location into view. It finds the index of the first
 * BookingChooseLocationListItem marked selected in the UI model's items. When scrolling is
 * requested and such an item exists, it smooth-scrolls the list to that index, unless the index
 * already lies between the first and last visible positions. The model, the flag and the screen
 * binding are captured at construction, and the work runs each time the action is invoked.
 */
package app.booking.chooselocation2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.UiModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.list.ListItem;

import com.privovik.squire.databinding.FragmentBookingChooseLocationBinding;

public final class ScrollToFirstVisibleAction extends Lambda<Unit> implements Function0<Unit> {
    public final UiModel adapterState;
    public final boolean shouldScroll;
    public final FragmentBookingChooseLocationBinding binding;

    public ScrollToFirstVisibleAction(UiModel uiModel, boolean z, FragmentBookingChooseLocationBinding chooseLocationBinding2) {
        super(0);
        this.adapterState = uiModel;
        this.shouldScroll = z;
        this.binding = chooseLocationBinding2;
    }

    @Override
    public Unit invoke() {
        boolean z;
        int i;
        int i3;
        Iterator<ListItem> it = this.adapterState.items.iterator();
        // The index counts every item of any type, selected or not, so it is a position in the
        // full items list. It becomes -1 when no selected location exists.
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            ListItem next = it.next();
            if (next instanceof BookingChooseLocationListItem) {
                z = ((BookingChooseLocationListItem) next).selected;
            } else {
                z = false;
            }
            if (z) {
                break;
            }
            i2++;
        }
        if (this.shouldScroll && -1 != i2) {
            RecyclerView.LayoutManager layoutManager = this.binding.list.getLayoutManager();
            LinearLayoutManager linearLayoutManager = null;
            LinearLayoutManager linearLayoutManager2 = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager2 != null) {
                i = linearLayoutManager2.findFirstVisibleItemPosition();
            } else {
                i = -1;
            }
            RecyclerView.LayoutManager layoutManager2 = this.binding.list.getLayoutManager();
            if (layoutManager2 instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager2;
            }
            if (linearLayoutManager != null) {
                i3 = linearLayoutManager.findLastVisibleItemPosition();
            } else {
                i3 = -1;
            }
            // Example: with visible positions 3 to 7, a selected index of 10 triggers a scroll
            // while 5 does not. With a non-linear layout manager both bounds are -1, so any found
            // index scrolls.
            if (i2 < i || i2 > i3) {
                this.binding.list.smoothScrollToPosition(i2);
            }
        }
        return Unit.INSTANCE;
    }
}
