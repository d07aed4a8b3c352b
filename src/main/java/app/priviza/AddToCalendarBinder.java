/*
 * Bind step for the add-to-calendar row: it only requires the payload list to be non-null and sets
 * no views, so the button keeps what its inflated layout gave it.
 */
package app.priviza;

import java.util.List;

public final class AddToCalendarBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public static final AddToCalendarBinder INSTANCE = new AddToCalendarBinder();

    public AddToCalendarBinder() {
        // Arity one, matching Function1 with the payload list as its single argument.
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(List<?> list) {
        invoke2(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(List<?> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
    }
}
