/*
 * Inflates the category filter row, whose root must be a SelectItemWidget, and wraps it in a
 * SelectItemPairBinding. A new binding is built on each call.
 */
package animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.widgets.SelectItemWidget;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SelectItemPairBinding;

public final class CategoryFilterViewHolderFactory extends Lambda<SelectItemPairBinding> implements Function2<LayoutInflater, ViewGroup, SelectItemPairBinding> {
    public static final CategoryFilterViewHolderFactory INSTANCE = new CategoryFilterViewHolderFactory();

    public CategoryFilterViewHolderFactory() {
        super(2);
    }

    public final SelectItemPairBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false attaches nothing now; root only supplies layout parameters.
        View view = inflater.inflate(R.layout.item_booking_choose_service_category_filter, root, false);
        View view2 = view;
        Objects.requireNonNull(view2, "rootView");
        // The same root view fills both binding slots, so both SelectItemWidget fields refer to
        // one widget; the cast fails if the root has another type.
        return new SelectItemPairBinding((SelectItemWidget) view2, (SelectItemWidget) view2);
    }
}
