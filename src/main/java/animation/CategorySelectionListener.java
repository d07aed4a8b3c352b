/*
 * Turns a category selection into a screen position. When an item is picked, it measures where the
 * filter widget sits in its window and passes that to a callback as a Point2. The chosen item
 * itself is not forwarded.
 */
package animation;

import com.privovik.squireui.widgets.SelectItemWidget;

import app.country.SimpleTextItem;
import app.ui.delegates.Point2;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.bindings2.SelectItemPairBinding;

public final class CategorySelectionListener implements SelectItemWidget.OnItemSelectedListener {
    /**
     * Holder whose binding gives the widget to measure.
     */
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, SelectItemPairBinding> binding;
    /**
     * Buffer shared with the initializer and overwritten on each selection; index 0 holds x and
     * index 1 holds y. It needs at least two elements.
     */
    public final int[] location;
    public final Function1<Point2, Unit> onPointClick;

    public CategorySelectionListener(AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, SelectItemPairBinding> binding, int[] location, Function1<? super Point2, Unit> onPointClick) {
        this.binding = binding;
        this.location = location;
        this.onPointClick = (Function1<Point2, Unit>) onPointClick;
    }

    @Override
    public void onItemSelected(SimpleTextItem item) {
        // The position is measured when the selection happens, so it reflects any scrolling since
        // binding. Example: a widget at x=16, y=480 in its window produces Point2(16, 480).
        this.binding.getBinding().rootWidget.getLocationInWindow(this.location);
        Function1<Point2, Unit> function1 = this.onPointClick;
        Point2 point2 = new Point2(this.location[0], this.location[1]);
        function1.invoke(point2);
    }
}
