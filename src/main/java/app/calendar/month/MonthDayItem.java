/*
 * Holds the values that describe one day cell: an optional cell image, an optional padding, a
 * required text color and an optional bottom image. equals compares all four fields with null-safe
 * checks. hashCode folds the same fields in a fixed order, so equal items give equal hashes.
 */
package app.calendar.month;

import calendar.DayItem;
import calendar.RenderableDayItem;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import kotlin.jvm.internal.Intrinsics;

public final class MonthDayItem implements DayItem, RenderableDayItem {
	public final Image cellImage;
	/**
	 * MonthDayItemBinder reads this as a dimension resource id; null means zero padding.
	 */
	public final Integer cellImagePadding;
	public final Image bottomImage;
	public final Color textColor;

	public MonthDayItem(final Image cellImage, final Integer cellImagePadding, final Color textColor, final Image bottomImage) {
		// textColor is the only field that must not be null, and passing null throws at
		// construction.
		Intrinsics.checkNotNullParameter(textColor, "textColor");
		this.cellImage = cellImage;
		this.cellImagePadding = cellImagePadding;
		this.textColor = textColor;
		this.bottomImage = bottomImage;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MonthDayItem)) {
			return false;
		}
		final MonthDayItem monthDayItem2 = (MonthDayItem) obj;
		if (!Intrinsics.areEqual((Object) cellImage, (Object) monthDayItem2.cellImage)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) cellImagePadding, (Object) monthDayItem2.cellImagePadding)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) textColor, (Object) monthDayItem2.textColor)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) bottomImage, (Object) monthDayItem2.bottomImage)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final Image cellImage = this.cellImage;
		int hashCode = 0;
		int hashCode2;
		if (cellImage == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = cellImage.hashCode();
		}
		final Integer cellImagePadding = this.cellImagePadding;
		int hashCode3;
		if (cellImagePadding == null) {
			hashCode3 = 0;
		} else {
			hashCode3 = cellImagePadding.hashCode();
		}
		final Image bottomImage = this.bottomImage;
		if (bottomImage != null) {
			hashCode = bottomImage.hashCode();
		}
		// With hashes a, b, c and d for cellImage, padding, textColor and bottomImage, and 0 for
		// null, the result is ((a*31+b)*31+c)*31+d. For example, only textColor hashing to 5 gives
		// 155. Overflow wraps silently.
		return ((textColor.hashCode() + (hashCode2 * 31 + hashCode3) * 31) * 31) + hashCode;
	}

	@Override
	public String toString() {
		return "MonthDayItem(cellImage=" + cellImage + ", cellImagePadding=" + cellImagePadding + ", textColor=" + textColor + ", bottomImage=" + bottomImage + ')';
	}
}
