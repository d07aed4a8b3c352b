/*
 * Binds calendar day cells by handing each day to one of several delegates. create builds a holder
 * through the supplied factory and attaches a click listener to it. bind turns the library day
 * into a DayItem with the DayProvider and picks the first delegate, in list order, whose canHandle
 * accepts it. It then stores both values on the holder and lets that delegate fill the views, so
 * the holder's item and day fields always hold the latest bind.
 */
package calendar;

import android.view.View;

import addtip.ClickListener;

import kotlin.Unit;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;

import com.kizitonwose.calendarview.model.CalendarDay;

import com.kizitonwose.calendarview.ui.ViewContainer;
import com.kizitonwose.calendarview.ui.DayBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarAdapter<V extends DayViewHolder> implements DayBinder<ViewContainer> {
    public final Function2<LocalDate, DayItem, Unit> onDayClicked;
    public final DayProvider itemProvider;
    public final List<ItemDelegate<DayItem, V>> delegates;
    public final Function1<View, V> viewContainerCreator;

    public CalendarAdapter(Function1<? super View, ? extends V> viewContainerCreator, Function2<? super LocalDate, ? super DayItem, Unit> onDayClicked, DayProvider itemProvider, List<? extends ItemDelegate<DayItem, V>> delegates) {
        Intrinsics.checkNotNullParameter(viewContainerCreator, "viewContainerCreator");
        Intrinsics.checkNotNullParameter(onDayClicked, "onDayClicked");
        Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        // These casts only drop the wildcard bounds; generics are erased, so nothing is checked at
        // runtime here.
        this.viewContainerCreator = (Function1<View, V>) (Function1) viewContainerCreator;
        this.onDayClicked = (Function2<LocalDate, DayItem, Unit>) onDayClicked;
        this.itemProvider = itemProvider;
        this.delegates = (List<ItemDelegate<DayItem, V>>) (List) delegates;
    }

    @Override
    public ViewContainer create(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The new holder, together with this adapter, is passed to the click listener set on the
        // holder's root view.
        V invoke = this.viewContainerCreator.invoke(view);
        invoke.view.setOnClickListener(new ClickListener(invoke, this, 3));
        return invoke;
    }

    @Override
    public void bind(ViewContainer baseViewHolder, CalendarDay calendarItem) {
        Object obj;
        DayViewHolder dayViewHolder = (DayViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(dayViewHolder, "container");
        DayItem date = this.itemProvider.toDate(calendarItem);
        // This is a linear search in list order. If two delegates accept the same DayItem, the
        // earlier one wins, so the order of the list matters.
        Iterator<ItemDelegate<DayItem, V>> it = this.delegates.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ItemDelegate) obj).canHandle(date)) {
                break;
            }
        }
        ItemDelegate itemDelegate = (ItemDelegate) obj;
        // An empty delegate list, or no delegate that accepts the day, fails here instead of
        // leaving the cell unbound.
        if (itemDelegate == null) {
            throw new IllegalStateException("You have to add delegate for " + date + " type");
        }
        // The holder is updated before the delegate runs, so the delegate sees the current values;
        // because views are reused, each bind overwrites the previous day.
        dayViewHolder.item = calendarItem;
        dayViewHolder.day = date;
        itemDelegate.bind(dayViewHolder, calendarItem, date);
    }
}
