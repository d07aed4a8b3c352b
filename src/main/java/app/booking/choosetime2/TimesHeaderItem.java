/*
 * List entry for the times header, holding a date text and a description text, either of which may
 * be null while loading. equals, hashCode and toString cover only the two texts and leave out the
 * decoration, which starts as TopSpacingItem.DEFAULT. Any two header items count as the same
 * entry, so a list diff keeps a single header entry and updates it in place.
 */
package app.booking.choosetime2;

import com.privovik.resources.Text;

import app.ui.spacing.TopSpacingItem;
import app.ui.list.ListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

import java.util.List;

public final class TimesHeaderItem implements ListItem, HasDecoration {
    
    public final Text dateText;
    public final Text descriptionText;

    public TimesHeaderItem(Text dateText, Text descriptionText){
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof TimesHeaderItem;
    }

    //region [ListItem]

    @Override
    public boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }


    //endregion

    public Decoration decoration = TopSpacingItem.DEFAULT;
    @Override
    public void setDecorations(List<? extends Decoration> list) {
        HasDecoration.DefaultImpls.setDecorations(this, list);
    }

    @Override
    public void setDecoration(Decoration decoration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "<set-?>");
        this.decoration = decoration;
    }

    @Override
    public List<Decoration> getDecorations() {
        return kotlin.collections.CollectionsKt.listOf(getDecoration());
    }

    public Decoration getDecoration() { return decoration; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimesHeaderItem)) {
            return false;
        }
        TimesHeaderItem timesHeaderItem = (TimesHeaderItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.dateText, timesHeaderItem.dateText) && kotlin.jvm.internal.Intrinsics.areEqual(this.descriptionText, timesHeaderItem.descriptionText);
    }

    @Override
    public int hashCode() {
        Text text = this.dateText;
        // A null text contributes 0, so the hash is 31*hash(date) + hash(description). With both
        // texts null it is 0, and with only the description null it is 31*hash(date).
        int i = (text == null ? 0 : text.hashCode()) * 31;
        Text text2 = this.descriptionText;
        return i + (text2 != null ? text2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label differs from the class name, so log output reads
        // BookingChooseTimeTimesHeaderItem.
        String str = "BookingChooseTimeTimesHeaderItem(dateText=" + this.dateText + ", descriptionText=" + this.descriptionText + ")";
        return str;
    }
}
