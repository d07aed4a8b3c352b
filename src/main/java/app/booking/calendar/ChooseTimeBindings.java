/*
 * Wires the time feature to the calendar view for one start-to-stop span of the view lifecycle.
 * Feature state reaches the view through ScreenStateMapper. View events go three ways: to the
 * feature and to the analytics sink, each through EventActionMapper, and unmapped to the
 * interactor's viewEvents consumer.
 */
package app.booking.calendar;

import booking.analytics.WishAnalyticsName;

import app.times.mappers.EventActionMapper;
import app.times.mappers.ScreenStateMapper;
import app.times.state.BookingStore;
import kotlin.Pair;
import kotlin.Unit;
import com.badoo.mvicore.binder.ConnectionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.binder.Binder;

// Bindings between the time feature and its view while the view is started.
public final class ChooseTimeBindings extends Lambda implements Function1 {
    public final ChooseTimeInteractor $interactor;
    public final CalendarView2 $view;

    public ChooseTimeBindings(ChooseTimeInteractor chooseTimeInteractor, CalendarView2 calendarView2) {
        super(1);
        this.$interactor = chooseTimeInteractor;
        this.$view = calendarView2;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        // The argument is the Binder scope whose connections are disposed when the view stops, so
        // each start builds these bindings anew.
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        CalendarView2 calendarView2 = this.$view;
        BookingStore bookingStore = this.$interactor.feature;
        CalendarView2 calendarView22 = this.$view;
        BookingStore bookingStore2 = this.$interactor.feature;
        lifecycleScope.bind(ConnectionKt.using(new Pair(bookingStore, calendarView2), ScreenStateMapper.INSTANCE));
        // The same view event is mapped separately for each of these two connections, once for the
        // feature and once for the analytics sink.
        lifecycleScope.bind(ConnectionKt.using(new Pair(calendarView22, bookingStore2), EventActionMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair(calendarView22, WishAnalyticsName.INSTANCE), EventActionMapper.INSTANCE));
        // No mapper here: raw CalendarAction values go straight to the interactor's
        // DispatchConsumer.
        lifecycleScope.bind(new Pair(calendarView22, this.$interactor.viewEvents));
        return Unit.INSTANCE;
    }
}
