/*
 * Sets up a delegate builder by registering MonthDayItemBinder as its bind step. It keeps no state
 * of its own and returns Unit.
 */
package app.calendar.month;

import adapter.DelegateBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthDayDelegateConfig extends Lambda implements Function1 {
    public static final MonthDayDelegateConfig INSTANCE = new MonthDayDelegateConfig();

    public MonthDayDelegateConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DelegateBuilder delegateBuilder = (DelegateBuilder) obj;
        // The receiver name given here is only used in the exception message if the builder is
        // null.
        Intrinsics.checkNotNullParameter(delegateBuilder, "$this$squireDayDelegate");
        delegateBuilder.bind(MonthDayItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
