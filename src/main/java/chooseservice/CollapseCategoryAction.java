/*
 * Deferred action that expands the category selector each time it is invoked, passing a null value
 * and a mask of 1 to expand$default. The holder is fixed at construction.
 */
package chooseservice;

import com.privovik.squireui.widgets.SelectItemWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollapseCategoryAction extends Lambda implements Function0 {
    public final ChooseServiceView3 holder;

    public CollapseCategoryAction(ChooseServiceView3 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        SelectItemWidget selectCategory = (SelectItemWidget)holder.binding.selectCategory;
        SelectItemWidget.expand$default(selectCategory, null, 1);
        return Unit.INSTANCE;
    }
}
