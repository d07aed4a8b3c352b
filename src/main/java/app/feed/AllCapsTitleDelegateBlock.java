/*
 * Initializer that runs once for each new view holder of the all-caps title delegate. It only
 * registers an AllCapsTitleBinder, so the title is rebuilt whenever the holder is bound to an
 * item.
 */
package app.feed;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleDelegateBlock extends Lambda implements Function1 {
    /**
     * Keeps no state, so one shared instance serves every holder.
     */
    public static final AllCapsTitleDelegateBlock INSTANCE = new AllCapsTitleDelegateBlock();

    @Override
    public Object invoke(Object adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
        // Each holder gets its own binder, because the binder captures that holder.
        binding.bind(new AllCapsTitleBinder(binding));
        return Unit.INSTANCE;
    }

    public AllCapsTitleDelegateBlock() {
        super(1);
    }
}
