/*
 * Delegate initializer that only checks that the holder is non-null. It registers no bind block
 * and no listeners, so binding leaves the inflated view exactly as it was inflated.
 */
package app.feed;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBindingBlock extends Lambda implements Function1 {
    /**
     * Keeps no state, so one shared instance serves every delegate that uses it.
     */
    public static final EmptyBindingBlock INSTANCE = new EmptyBindingBlock();

    @Override
    public Object invoke(Object adapterDelegateHolder) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public EmptyBindingBlock() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
