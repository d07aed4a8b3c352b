package app.booking.chooselocation2;

public final class ShimmerAdapterDelegate extends ty.k_2 implements sy.l_2 {
    public static final ShimmerAdapterDelegate INSTANCE = new ShimmerAdapterDelegate();

    public ShimmerAdapterDelegate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        bv.a_2 adapter = (bv.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$adapterDelegateViewBinding");
        // Both actions capture the same adapter, so they act on the row that is currently bound.
        adapter.c(new ShowShimmerAction(adapter));
        adapter.d(new HideShimmerAction(adapter));
        return kotlin.Unit.INSTANCE;
    }
}
