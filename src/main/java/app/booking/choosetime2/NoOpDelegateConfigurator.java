/*
 * A single-instance setup callback for adapter delegates whose holders need no setup. It only
 * checks that the holder is non-null and returns Unit. It registers no bind action, so those
 * holders keep whatever their inflated layout shows.
 */
package app.booking.choosetime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDelegateConfigurator extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {

    public static final NoOpDelegateConfigurator INSTANCE = new NoOpDelegateConfigurator();

    public NoOpDelegateConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
