/*
 * Immutable list entry for one alternative barber. It holds the barber with its display name,
 * initials, optional photo URL, availability text and two flags. The id the list uses comes from
 * barber.getId() once, at construction. equals and hashCode cover the seven constructor values and
 * not the cached id, which follows from barber anyway.
 */
package app.booking.choosetime2;

import com.privovik.resources.Text;
import com.privovik.squire.data.features.barbers.Barber;

import app.ui.list.BaseListItem;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeBarberItem extends BaseListItem {
    public final Barber barber;
    public final Text barberName;
    /**
     * Required: the constructor rejects null, unlike the photo URL.
     */
    public final String barberNameInitials;
    /**
     * The only reference value that may be null; hashCode maps null to 0, and equals uses a
     * null-aware comparison.
     */
    public final String barberPhotoUrl;
    public final Text barberAvailability;
    public final boolean hasInstagram;
    public final boolean selected;
    /**
     * Copied from barber.getId() at construction and returned by getId, so it is the list identity
     * of the entry.
     */
    public final String barberId;
    /**
     * Compares barber, the texts, initials, photo URL and both flags in turn and stops at the
     * first difference; barberId is not compared because it is taken from barber.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlternativeBarberItem)) {
            return false;
        }
        AlternativeBarberItem alternativeBarberItem = (AlternativeBarberItem)other;
        if (!Intrinsics.areEqual(barber, alternativeBarberItem.barber)) {
            return false;
        }
        if (!Intrinsics.areEqual(barberName, alternativeBarberItem.barberName)) {
            return false;
        }
        if (!Intrinsics.areEqual(barberNameInitials, alternativeBarberItem.barberNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(barberPhotoUrl, alternativeBarberItem.barberPhotoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(barberAvailability, alternativeBarberItem.barberAvailability)) {
            return false;
        }
        if (hasInstagram != alternativeBarberItem.hasInstagram) {
            return false;
        }
        if (selected != alternativeBarberItem.selected) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order; each boolean adds 1 or 0. For
        // example, if the sum is S just before the flags, hasInstagram true and selected false
        // give (S + 1) * 31 + 0.
        int result = barber.hashCode() * 31;
        result = (barberName.hashCode() + result) * 31;
        result = (barberNameInitials.hashCode() + result) * 31;
        // A null photo URL adds 0 here, which matches the null-aware check in equals.
        result = (result + (barberPhotoUrl == null ? 0 : barberPhotoUrl.hashCode())) * 31;
        result = (barberAvailability.hashCode() + result) * 31;
        result = (result + (hasInstagram ? 1 : 0)) * 31;
        return result + (selected ? 1 : 0);
    }
    @Override
    public String toString() {
        Barber barber = this.barber;
        Text text = this.barberName;
        String barberNameInitials = this.barberNameInitials;
        String barberPhotoUrl = this.barberPhotoUrl;
        Text barberAvailability = this.barberAvailability;
        boolean selected = this.selected;
        return new StringBuilder().append("AlternativeBarberItem(barber=").append(barber).append(", barberName=").append(text).append(", barberNameInitials=")
                .append(barberNameInitials).append(", barberPhotoUrl=").append(barberPhotoUrl).append(", barberAvailability=").append(barberAvailability)
                .append(", hasInstagram=").append(hasInstagram).append(", selected=").append(selected).append(")").toString();
    }
    public AlternativeBarberItem(Barber barber, Text barberName, String barberNameInitials, String barberPhotoUrl, Text barberAvailability,
            boolean hasInstagram, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(barber, "barber");
        Intrinsics.checkNotNullParameter(barberName, "barberName");
        Intrinsics.checkNotNullParameter(barberNameInitials, "barberNameInitials");
        Intrinsics.checkNotNullParameter(barberAvailability, "barberAvailability");
        this.barber = barber;
        this.barberName = barberName;
        this.barberNameInitials = barberNameInitials;
        this.barberPhotoUrl = barberPhotoUrl;
        this.barberAvailability = barberAvailability;
        this.hasInstagram = hasInstagram;
        this.selected = selected;
        // Read once here, so getId always returns the id the barber had when this item was built.
        barberId = barber.getId();
    }
    public String getBarberId() {
        return barberId;
    }
    @Override
    public String getId() {
        return getBarberId();
    }
}
