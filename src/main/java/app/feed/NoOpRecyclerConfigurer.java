/*
 * Shared default setup callback for a SquireRecyclerView: it only casts and null-checks its
 * argument, then returns Unit and leaves the view unchanged.
 */
package app.feed;

import com.privovik.squireui.list.SquireRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpRecyclerConfigurer extends Lambda implements Function1 {
    /**
     * The class keeps no state, so one instance can serve every caller.
     */
    public static final NoOpRecyclerConfigurer INSTANCE = new NoOpRecyclerConfigurer();

    public NoOpRecyclerConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object squireRecyclerView) {
        Intrinsics.checkNotNullParameter((SquireRecyclerView) squireRecyclerView, "$this$null");
        return Unit.INSTANCE;
    }
}
