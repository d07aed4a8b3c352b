/*
 * Tells the adapter how to diff two lists of SimpleTextItem rows. Rows count as the same item only
 * when their text labels match, so a relabelled row is treated as removed and added. Rows with the
 * same label are redrawn only when the whole items differ by equals.
 */
package app.recurring;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        SimpleTextItem oldItem = (SimpleTextItem) oldObject;
        SimpleTextItem newItem = (SimpleTextItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        SimpleTextItem oldItem = (SimpleTextItem) oldObject;
        SimpleTextItem newItem = (SimpleTextItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.text, newItem.text);
    }
}
