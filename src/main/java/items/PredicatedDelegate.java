/*
 * Day delegate whose canHandle answer comes from the stored predicate; the config block runs on
 * the delegate itself during construction.
 */
package items;

import calendar.DayItem;
import dayview.SquireDayDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Day delegate that handles the items its predicate accepts and is set up by its config block.
 */
public final class PredicatedDelegate<T extends DayItem> extends SquireDayDelegate<T> {
    public final Function1<DayItem, Boolean> predicate;

    public PredicatedDelegate(Function1<? super DayItem, Boolean> predicate, Function1<? super SquireDayDelegate<T>, Unit> config) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(config, "config");
        this.predicate = (Function1<DayItem, Boolean>) predicate;
        // Runs last, after the predicate is stored, so a config that calls canHandle already gets
        // the predicate's answer.
        config.invoke(this);
    }

    @Override
    public boolean canHandle(DayItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.predicate.invoke(data).booleanValue();
    }
}
