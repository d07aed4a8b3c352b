/*
 * Sets up a loading placeholder holder. The shimmer starts whenever the row's view is attached to
 * the window and stops when it is detached, so rows scrolled off screen do not keep animating. No
 * bind step is registered, so the row shows no item data.
 */
package app.booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerPairBinding;

public final class LoadingDelegate extends Lambda implements Function1 {
    /**
     * Stateless singleton reused for every loading row.
     */
    public static final LoadingDelegate instance;

    public LoadingDelegate() {
        super(1);
    }

    static {
        LoadingDelegate loadingDelegate;
        loadingDelegate = new LoadingDelegate();
        instance = loadingDelegate;
    }

    public Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder<DecorationItem, ShimmerPairBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        adapterDelegateViewBinding.onViewAttachedToWindow(new LoadingShowAction(adapterDelegateViewBinding));
        adapterDelegateViewBinding.onViewDetachedFromWindow(new LoadingHideAction(adapterDelegateViewBinding));
    }
}
