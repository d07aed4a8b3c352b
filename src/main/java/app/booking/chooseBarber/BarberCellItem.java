/*
 * An immutable row model for one barber in the selection list. The constructor requires a non-null
 * ID, name, initials and availability, while the photo URL and lock image may be null. equals
 * compares all eight fields, and hashCode combines the same fields in the same order, so equal
 * items also hash equally.
 */
package app.booking.chooseBarber;

import app.alerts.AlertUtils;
import app.ui.list.BaseListItem;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import kotlin.jvm.internal.Intrinsics;

public final class BarberCellItem extends BaseListItem {
    public final Text barberAvailability;
    public final String barberId;
    public final Text barberName;
    public final String barberNameInitials;
    public final String barberPhotoUrl;
    /**
     * Together with selected, this decides whether the cell shows its info button: the button
     * appears only when this is true and selected is false.
     */
    public final boolean hasInstagram;
    public final String itemId;
    /**
     * Null means no lock image, and the cell then hides its lock icon entirely.
     */
    public final Image lockedImage;
    /**
     * Sets the card's selected state, and while true it also hides the info button.
     */
    public final boolean selected;

    public BarberCellItem(String barberId, Text barberName, String barberNameInitials, String barberPhotoUrl, Text barberAvailability, boolean hasInstagram, Image lockedImage, boolean selected) {
        Intrinsics.checkNotNullParameter(barberId, "barberId");
        Intrinsics.checkNotNullParameter(barberName, "barberName");
        Intrinsics.checkNotNullParameter(barberNameInitials, "barberNameInitials");
        Intrinsics.checkNotNullParameter(barberAvailability, "barberAvailability");
        this.barberId = barberId;
        this.barberName = barberName;
        this.barberNameInitials = barberNameInitials;
        this.barberPhotoUrl = barberPhotoUrl;
        this.barberAvailability = barberAvailability;
        this.hasInstagram = hasInstagram;
        this.lockedImage = lockedImage;
        this.selected = selected;
        // getId returns the barber ID, so row identity follows the barber rather than the
        // displayed values.
        this.itemId = barberId;
    }

    @Override
    public String getId() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarberCellItem)) {
            return false;
        }
        BarberCellItem barberCellItem = (BarberCellItem) obj;
        if (!Intrinsics.areEqual(this.barberId, barberCellItem.barberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barberName, barberCellItem.barberName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barberNameInitials, barberCellItem.barberNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barberPhotoUrl, barberCellItem.barberPhotoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barberAvailability, barberCellItem.barberAvailability)) {
            return false;
        }
        if (this.hasInstagram != barberCellItem.hasInstagram) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockedImage, barberCellItem.lockedImage)) {
            return false;
        }
        return this.selected == barberCellItem.selected;
    }

    public int hashCode() {
        // The hash starts from the barber ID and is multiplied by 31 after each field. The two
        // Text fields go through AlertUtils.textHash along with the running hash and 31.
        int hashCode = this.barberId.hashCode() * 31;
        int hashCode2 = AlertUtils.textHash(this.barberName, hashCode, 31);
        int hashCode3 = (hashCode2 + this.barberNameInitials.hashCode()) * 31;
        String photoUrl = this.barberPhotoUrl;
        // A null photo URL contributes 0, in the same way as a null lockedImage further down.
        int hashCode4 = (hashCode3 + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        int hashCode5 = AlertUtils.textHash(this.barberAvailability, hashCode4, 31);
        int instagram = this.hasInstagram ? 1 : 0;
        // hasInstagram adds 1 when true and 0 when false.
        int hashCode6 = (hashCode5 + (instagram != 0 ? 1 : instagram)) * 31;
        Image image = this.lockedImage;
        int hashCode7 = (hashCode6 + (image != null ? image.hashCode() : 0)) * 31;
        int selectedFlag = this.selected ? 1 : 0;
        // The selected flag also adds 1 or 0, and because it is the last field it is not
        // multiplied by 31 afterwards.
        return hashCode7 + (selectedFlag == 0 ? selectedFlag : 1);
    }

    public String toString() {
        String barberId = this.barberId;
        Text barberName = this.barberName;
        String barberNameInitials = this.barberNameInitials;
        String barberPhotoUrl = this.barberPhotoUrl;
        Text barberAvailability = this.barberAvailability;
        boolean hasInstagram = this.hasInstagram;
        Image lockedImage = this.lockedImage;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("BookingChooseBarberCellListItem(barberId=");
        sb.append(barberId);
        sb.append(", barberName=");
        sb.append(barberName);
        sb.append(", barberNameInitials=");
        AlertUtils.appendAll(sb, barberNameInitials, ", barberPhotoUrl=", barberPhotoUrl, ", barberAvailability=");
        sb.append(barberAvailability);
        sb.append(", hasInstagram=");
        sb.append(hasInstagram);
        sb.append(", lockedImage=");
        sb.append(lockedImage);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

}
