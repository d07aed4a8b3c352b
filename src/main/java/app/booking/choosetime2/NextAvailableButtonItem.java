/*
 * An immutable list row for a next-available-date button, holding a date, an icon and a text. Its
 * key and id are its full toString output. That string is computed through a Kotlin Lazy on first
 * request and reused after that. Because the key includes all three fields, identity changes
 * whenever equals would. hashCode combines the same three fields with multiplier 31, keeping it
 * consistent with equals.
 */
package app.booking.choosetime2;

import app.ui.list.BaseListItem;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import java.time.LocalDate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class NextAvailableButtonItem extends BaseListItem {

    @NotNull
    public final LocalDate date;

    @NotNull
    public final Image icon;

    @NotNull
    public final Text text;

    /**
     * Caches the key string. The first getKey call runs ToStringSupplier, and later calls return
     * the stored value.
     */
    @NotNull
    public final Lazy lazyString;

    public NextAvailableButtonItem(@NotNull LocalDate localDate, @NotNull Image image, @NotNull Text text) {
        Intrinsics.checkNotNullParameter(localDate, "date");
        Intrinsics.checkNotNullParameter(image, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        this.date=localDate;
        this.icon=image;
        this.text=text;
        this.lazyString=LazyKt.lazy(new ToStringSupplier());
    }

    public String getKey() {
        return (String) this.lazyString.getValue();
    }

    @Override // items.BaseListItem
    public String getId() {
        return getKey();
    }


    /**
     * An inner class, so it can call the enclosing item's toString. It runs only at the first
     * getKey call, after the constructor has set all fields.
     */
    public final class ToStringSupplier extends Lambda<String> implements Function0<String> {
        public ToStringSupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public String invoke() {
            return NextAvailableButtonItem.this.toString();
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextAvailableButtonItem)) {
            return false;
        }
        NextAvailableButtonItem nextAvailableButtonItem = (NextAvailableButtonItem) obj;
        return Intrinsics.areEqual(this.date, nextAvailableButtonItem.date) && Intrinsics.areEqual(this.icon, nextAvailableButtonItem.icon) && Intrinsics.areEqual(this.text, nextAvailableButtonItem.text);
    }

    public int hashCode() {
        // Nests the fields with 31: ((date hash * 31) + icon hash) * 31 + text hash.
        return this.text.hashCode() + ((this.icon.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    /**
     * The result takes the form NextAvailableButtonItem(date=..., icon=..., text=...). This exact
     * string is the item's key.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NextAvailableButtonItem(date=");
        sb.append(this.date);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }

}
