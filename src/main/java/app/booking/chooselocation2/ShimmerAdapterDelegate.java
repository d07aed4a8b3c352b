/*
 * A setup block for a view holder built through an AdapterDelegates view-binding delegate. It
 * registers ShowShimmerAction to run when the holder's view attaches to the window and
 * HideShimmerAction when it detaches, so the shimmer runs only while the view is attached. The
 * shared INSTANCE holds no state.
 */
package app.booking.chooselocation2;

public final class ShimmerAdapterDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ShimmerAdapterDelegate INSTANCE = new ShimmerAdapterDelegate();

    public ShimmerAdapterDelegate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapter = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$adapterDelegateViewBinding");
        adapter.onViewAttachedToWindow(new ShowShimmerAction(adapter));
        adapter.onViewDetachedFromWindow(new HideShimmerAction(adapter));
        return kotlin.Unit.INSTANCE;
    }
}
