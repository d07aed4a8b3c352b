/*
 * Fills the category filter widget with a single entry on each bind: the item's currently selected
 * category. The payload list is ignored, so full and partial binds do the same work.
 */
package animation;

import kotlin.collections.CollectionsKt;

import com.privovik.squireui.widgets.SelectItemWidget;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SelectItemPairBinding;

public final class CategoryFilterBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder whose current item supplies the selected category and whose binding supplies the
     * widget.
     */
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, SelectItemPairBinding> $this_adapterDelegateViewBinding;

    public CategoryFilterBinder(AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, SelectItemPairBinding> $receiver) {
        super(1);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke(List<? extends Object> it) {
        // The payload list is checked for null but otherwise unused.
        Intrinsics.checkNotNullParameter(it, "it");
        SelectItemWidget categoriesFilterView = this.$this_adapterDelegateViewBinding.getBinding().selectItemWidget;
        Intrinsics.checkNotNullExpressionValue(categoriesFilterView, "binding.categoriesFilterView");
        // The item list is converted by CollectionsKt.listOf before being handed to the widget.
        List list = CollectionsKt.listOf(this.$this_adapterDelegateViewBinding.getItem().getSelectedCategory());
        int defaultValue = SelectItemWidget.DEFAULT_VALUE;
        // Example: with one selected category, the widget receives a one-element list holding just
        // that category.
        categoriesFilterView.setItems(list, null);
        return Unit.INSTANCE;
    }
}
