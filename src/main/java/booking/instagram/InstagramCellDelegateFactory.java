/*
 * Shared single set-up block for an Instagram photo cell holder. It registers
 * BindInstagramCellAction for binds and StopShimmerAction for recycling. A recycled cell therefore
 * stops its shimmer before the next bind starts it again.
 */
package booking.instagram;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.bindings2.ShimmerImageBinding;

public final class InstagramCellDelegateFactory extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding>, Unit> {
    public static final InstagramCellDelegateFactory INSTANCE;

    static {
        INSTANCE = new InstagramCellDelegateFactory();
    }

    public InstagramCellDelegateFactory() {
        super(1);
    }

    @Override
    @Nullable
    public final Unit invoke(@NotNull AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // The bind action is registered once for each holder and runs again on every bind of that
        // holder.
        holder.bind(new BindInstagramCellAction(holder));
        holder.onViewRecycled(new StopShimmerAction(holder));
        return Unit.INSTANCE;
    }
}
