/*
 * Deferred action that replaces the category selector's items with one entry built from the view
 * model's selected category. It captures the view model and the view holder at construction and
 * reads them only when invoked.
 */
package chooseservice;

import com.privovik.squireui.widgets.SelectItemWidget;

import app.country.SimpleTextItem;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoryListUpdater extends Lambda implements Function0 {
    public final ChooseServiceContract.ViewModel state;
    public final ChooseServiceView3 holder;

    public CategoryListUpdater(ChooseServiceContract.ViewModel state, ChooseServiceView3 holder) {
        super(0);
        this.state = state;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // The list always holds exactly one item, whose second argument is true, however many
        // categories exist.
        List items = CollectionsKt.listOf(new SimpleTextItem(state.selectedCategory, true));
        SelectItemWidget selectCategory = (SelectItemWidget)holder.binding.selectCategory;
        int defaultFlags = SelectItemWidget.DEFAULT_FLAGS;
        selectCategory.setItems(items, null);
        return Unit.INSTANCE;
    }
}
