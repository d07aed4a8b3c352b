/*
 * Stateless singleton that configures a SquireDayDelegate with only a bind step,
 * BlankMonthDayItemBinder.INSTANCE. Unlike DayDelegate, it registers no init step, so no drawable
 * is prepared beforehand.
 */
package app.calendar.month;

import dayview.SquireDayDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SquireDayConfigurator extends Lambda implements Function1 {
    public static final SquireDayConfigurator INSTANCE = new SquireDayConfigurator();

    public SquireDayConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SquireDayDelegate squireDayDelegate = (SquireDayDelegate) obj;
        Intrinsics.checkNotNullParameter(squireDayDelegate, "$this$squireDayDelegate");
        squireDayDelegate.bind(BlankMonthDayItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
