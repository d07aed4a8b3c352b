/*
 * Value object for a week-mode day cell: an optional background image, a required text colour and
 * an optional image below the day. DayItemFactory creates it. equals and hashCode compare all
 * three fields, so two cells built from the same inputs compare equal.
 */
package app.calendar.month;

import com.privovik.resources.Color;
import com.privovik.resources.Image;

import calendar.DayItem;
import calendar.RenderableDayItem;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDayItem implements DayItem, RenderableDayItem {
    public final Image cellImage;
    public final Color textColor;
    public final Image bottomImage;

    public WeekDayItem(Image image, Color color, Image image2) {
        // Only the colour is checked. Either image may be null, since DayItemFactory passes null
        // for days without an availability entry and for days other than today.
        Intrinsics.checkNotNullParameter(color, "textColor");
        this.cellImage = image;
        this.textColor = color;
        this.bottomImage = image2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekDayItem)) {
            return false;
        }
        WeekDayItem weekDayItem = (WeekDayItem) obj;
        return Intrinsics.areEqual(this.cellImage, weekDayItem.cellImage) && Intrinsics.areEqual(this.textColor, weekDayItem.textColor) && Intrinsics.areEqual(this.bottomImage, weekDayItem.bottomImage);
    }

    public int hashCode() {
        int i;
        Image image = this.cellImage;
        int i2 = 0;
        if (image == null) {
            i = 0;
        } else {
            i = image.hashCode();
        }
        int hashCode = this.textColor.hashCode();
        Image image2 = this.bottomImage;
        if (image2 != null) {
            i2 = image2.hashCode();
        }
        // Computes (cell*31 + text)*31 + bottom, with null images counted as 0. For example, cell
        // 1, text 2 and bottom 3 give (31+2)*31+3 = 1026.
        return i2 + ((hashCode + (i * 31)) * 31);
    }

    public String toString() {
        Image image = this.cellImage;
        Color color = this.textColor;
        Image image2 = this.bottomImage;
        return "WeekDayItem(cellImage=" + image + ", textColor=" + color + ", bottomImage=" + image2 + ")";
    }
}
