/*
 * A list entry for a title line. It holds a Text and one decoration that can be replaced and
 * starts as top spacing of the grid_3_5 dimension. Equality and hash code depend only on text,
 * while the diff content check accepts any other instance of the class.
 */
package app.booking.choosetime2;

import app.ui.spacing.TopSpacingItem;
import app.ui.list.ListItem;
import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

public final class BookingAlternativeTitleItem implements ListItem, HasDecoration {
    public final Text text;
    public final Text secondText;
    public Decoration decoration;

    public BookingAlternativeTitleItem(Text text) {
        this.text = text;
        // secondText is filled from the same argument, so it always holds the same reference as
        // text.
        this.secondText = text;
        decoration = new TopSpacingItem(R.dimen.grid_3_5);
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areItemsTheSame(this, other);
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        // Ignores every field, so any two title items count as having the same contents even when
        // their text differs.
        return other instanceof BookingAlternativeTitleItem;
    }

    @Override
    public void setDecorations(List<? extends Decoration> decorations) {
        HasDecoration.DefaultImpls.setDecorations(this, decorations);
    }

    @Override
    public void setDecoration(Decoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public List<Decoration> getDecorations() {
        // Wraps the current decoration in a one-element list, so a null decoration gives a list
        // that holds null.
        return CollectionsKt.listOf(getDecoration());
    }

    public Decoration getDecoration() {
        return decoration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookingAlternativeTitleItem)) {
            return false;
        }
        BookingAlternativeTitleItem other = (BookingAlternativeTitleItem) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text must not be null here, because its hashCode is called directly.
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "BookingAlternativeTitleItem(text=" + text + ")";
    }
}
