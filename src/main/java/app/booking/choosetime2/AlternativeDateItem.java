/*
 * An immutable list row for one alternative date. It holds the date, three display texts and a
 * selected flag. The key and id are both the date's ISO-8601 string, computed once in the
 * constructor, so they ignore the texts and the flag. equals and hashCode cover every field,
 * including selected. Two rows for the same day therefore share an identity even when one is
 * selected and the other is not.
 */
package app.booking.choosetime2;

import app.alerts.AlertUtils;
import app.ui.list.BaseListItem;
import com.privovik.resources.Text;
import java.time.LocalDate;
import app.util.ConcatUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AlternativeDateItem extends BaseListItem {

    @NotNull
    public final LocalDate date;

    @NotNull
    public final Text weekDayNameText;

    @NotNull
    public final Text weekDayNumberText;

    @NotNull
    public final Text monthNameText;
    public final boolean selected;

    @NotNull
    public final String dateString;

    public AlternativeDateItem(@NotNull LocalDate date, @NotNull Text weekDayNameText, @NotNull Text weekDayNumberText, @NotNull Text monthNameText, boolean selected) {
        super();

        // Each getClass call throws NullPointerException if its argument is null, so a missing
        // required argument fails before any field is assigned.
        date.getClass();
        weekDayNameText.getClass();
        weekDayNumberText.getClass();
        monthNameText.getClass();
        this.date = date;
        this.weekDayNameText = weekDayNameText;
        this.weekDayNumberText = weekDayNumberText;
        this.monthNameText = monthNameText;
        this.selected = selected;
        // The string is taken once here rather than on each getKey call, because the date is final
        // and its text form cannot change.
        String dateString = date.toString();
        Intrinsics.checkNotNullExpressionValue(dateString, "date.toString()");
        this.dateString = dateString;
    }

    /**
     * Depends only on the date, so toggling selected or changing a text keeps the same key.
     */
    public String getKey() {
        return this.dateString;
    }

    public String getId() {
        return getKey();
    }

    /**
     * Compares the date and all three texts with equals, then the selected flag. Any difference,
     * including only the flag, makes the items unequal.
     */
    public boolean equals(Object other) {
        AlternativeDateItem item;
        if (this != other) {
            if (!(other instanceof AlternativeDateItem)) {
                return false;
            }
            item = (AlternativeDateItem) other;
            if (!this.date.equals(item.date) || !this.weekDayNameText.equals(item.weekDayNameText) ||
                    !this.weekDayNumberText.equals(item.weekDayNumberText) || !this.monthNameText.equals(item.monthNameText)) {
                return false;
            }
            return this.selected == item.selected;
        } else {
            return true;
        }
    }

    /**
     * Starts from the date hash times 31. Each text is then folded in through AlertUtils.textHash
     * with multiplier 31. The flag adds 1 when selected and 0 otherwise, so the flag is the last
     * step and is not multiplied.
     */
    public int hashCode() {
        int hc = this.date.hashCode() * 31;
        hc = AlertUtils.textHash(this.weekDayNameText, hc, 31);
        hc = AlertUtils.textHash(this.weekDayNumberText, hc, 31);
        hc = AlertUtils.textHash(this.monthNameText, hc, 31);
        int v = this.selected ? 1 : 0;
        return hc + v;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("AlternativeDateItem");
        sb.append("(date=");
        sb.append(this.date);
        sb.append(", weekDayNameText=");
        sb.append(this.weekDayNameText);
        sb.append(", weekDayNumberText=");
        sb.append(this.weekDayNumberText);
        sb.append(", monthNameText=");
        sb.append(this.monthNameText);
        sb.append(", selected=");
        return ConcatUtils.appendBoolean(sb, this.selected, ")");
    }
}
