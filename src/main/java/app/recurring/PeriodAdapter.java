/*
 * Shows a list of SimpleTextItem rows in a RecyclerView and reports taps through a
 * SelectionListener. ListAdapter holds the current list and diffs updates with the supplied
 * callback. onCreateViewHolder inflates one row layout and gives each holder the adapter's
 * listener, and onBindViewHolder fills that holder from the item at a position, including how a
 * selected row looks.
 */
package app.recurring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodAdapter<T> extends ListAdapter {

    public final SelectionListener<T> selectedListener;

    public PeriodAdapter(
        SelectionListener<T> selectedListener,
        DiffUtil.ItemCallback<SimpleTextItem<T>> diffCallback
    ) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(selectedListener, "selectedListener");
        Intrinsics.checkNotNullParameter(diffCallback, "callback");

        this.selectedListener = selectedListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvViewHolder, int index) {
        PeriodViewHolder periodHolder = (PeriodViewHolder) rvViewHolder;
        Intrinsics.checkNotNullParameter(periodHolder, "holder");

        // The item is read fresh on each bind and captured by the click lambda, so a recycled
        // holder reports the item it shows now, not an earlier one.
        SimpleTextItem item = (SimpleTextItem) getItem(index);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        // clicks on the row report the item
        periodHolder.itemView.setOnClickListener(view -> periodHolder.selectedListener.onItemSelected(item));

        // update label from item
        String styledLabel = item.text;

        periodHolder.label.setText(styledLabel);
        // A selected row gets primary-colour text and a grey background. Any other row gets the
        // normal label colour and resource 0, which clears the background so a recycled row does
        // not keep the selected look.
        final int colorRes = (item.selected ? R.color.primaryColor : R.color.primaryLabel);
        ViewExtensionsKt.setTextColorRes(periodHolder.label, colorRes);
        int background = (item.selected ? R.color.systemGray5 : 0);
        periodHolder.itemView.setBackgroundResource(background);
    }

    @Override
    public PeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PeriodViewHolder<>(view, this.selectedListener);
    }
}
