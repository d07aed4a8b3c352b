/*
 * Runs once for each newly created category filter holder. It installs a CategorySelectionListener
 * on the widget and registers CategoryFilterBinder for every later bind. When a category is
 * picked, the listener reports the widget's window position to the caller's onPointSelected
 * callback.
 */
package animation;

import app.ui.delegates.Point2;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SelectItemPairBinding;

public final class CategoryFilterBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, SelectItemPairBinding>, Unit> {
    /**
     * Callback that receives the widget's position in its window when a category is selected.
     */
    public final Function1<Point2, Unit> $onPointSelected;

    public CategoryFilterBindingInitializer(Function1<? super Point2, Unit> onPointSelected) {
        super(1);
        this.$onPointSelected = (Function1<Point2, Unit>) onPointSelected;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, SelectItemPairBinding> $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Two-slot buffer for x and y. It is allocated once per holder and reused by the listener
        // on every selection, rather than creating an array per event.
        int[] location = new int[2];
        // With the binding built by CategoryFilterViewHolderFactory, rootWidget is the same view
        // as selectItemWidget.
        $this$adapterDelegateViewBinding.getBinding().rootWidget.setSelectedListener(new CategorySelectionListener($this$adapterDelegateViewBinding, location, this.$onPointSelected));
        $this$adapterDelegateViewBinding.bind(new CategoryFilterBinder($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
