/*
 * Delegate initializer that only null-checks the holder. Nothing is registered, so holders built
 * with it show the inflated layout unchanged on every bind.
 */
package app.feed;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyDelegateBlock extends Lambda implements Function1 {
    /**
     * Keeps no state, so one instance is shared.
     */
    public static final EmptyDelegateBlock INSTANCE = new EmptyDelegateBlock();

    @Override
    public Object invoke(Object adapterDelegateHolder) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public EmptyDelegateBlock() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
