/*
 * An immutable list row for a waiting-list button, holding a date, an icon, a text and an optional
 * background image. Its key and id are the whole toString output, built lazily on first request
 * and then cached. They therefore differ whenever any field differs, the background included.
 * equals, hashCode and toString all cover the four fields, and each handles a null background
 * without throwing.
 */
package app.booking.choosetime2;

import app.alerts.AlertUtils;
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
import org.jetbrains.annotations.Nullable;

public final class WaitingListButtonItem extends BaseListItem {

    @NotNull
    public final LocalDate date;

    @NotNull
    public final Image icon;

    @NotNull
    public final Text text;

    /**
     * The only nullable field. equals uses Intrinsics.areEqual, so two null backgrounds match.
     * hashCode counts null as 0, and toString prints it as null.
     */
    @Nullable
    public final Image backgroundImage;

    @NotNull
    public final Lazy lazyString;

    public WaitingListButtonItem(@NotNull LocalDate localDate, @NotNull Image image, @NotNull Text text, @Nullable Image image2) {
        super();
        // These calls throw NullPointerException early for the three required arguments. The
        // background is not checked because null is allowed.
        localDate.getClass();
        image.getClass();
        text.getClass();
        this.date = localDate;
        this.icon = image;
        this.text = text;
        this.backgroundImage = image2;
        // The supplier does not run here. It first runs at getKey, when every field is already
        // set.
        lazyString = LazyKt.lazy(new ToStringSupplier());
    }

    /**
     * The returned key is the same string each time after the first call.
     */
    public String getKey() {
        return (String) lazyString.getValue();
    }

    @Override // items.BaseListItem
    public String getId() {
        return getKey();
    }

    final class ToStringSupplier extends Lambda<String> implements Function0<String> {
        public ToStringSupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public String invoke() {
            return WaitingListButtonItem.this.toString();
        }
    }

        public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WaitingListButtonItem)) {
                return false;
            }
            WaitingListButtonItem bookingChooseTimeWaitingListButtonItem = (WaitingListButtonItem) obj;
            // Fields are compared in order, and the first mismatch returns false. The background
            // comparison is null-safe, unlike the three before it.
            if (!this.date.equals(bookingChooseTimeWaitingListButtonItem.date)) {
                return false;
            }
            if (!this.icon.equals(bookingChooseTimeWaitingListButtonItem.icon)) {
                return false;
            }
            if (!this.text.equals(bookingChooseTimeWaitingListButtonItem.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.backgroundImage, bookingChooseTimeWaitingListButtonItem.backgroundImage)) {
                return false;
            }
            return true;
        }
        return true;
    }

        public int hashCode() {
        int hashCode = this.date.hashCode();
        int hashCode2 = this.icon.hashCode();
        // The date and icon nest as (icon hash + date hash * 31) * 31. The text is then folded in
        // by AlertUtils.textHash with multiplier 31. Finally the background hash is added, or 0
        // when it is null.
        int textHash = AlertUtils.textHash(this.text, ((hashCode2 + (hashCode * 31)) * 31),31);
        Image image = this.backgroundImage;
        return textHash + (image == null ? 0 : image.hashCode());
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WaitingListButtonItem(date=");
        sb.append(this.date);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        sb.append(')');
        return sb.toString();
    }

}
