/*
 * Immutable value holding the dates and barbers offered as alternatives. Equality, hash and text
 * form are based on both lists.
 */
package app.availability;

import com.privovik.squire.data.features.barbers.Barber;

import java.time.LocalDate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarberAlternatives {

    public final List<LocalDate> dates;
    public final List<Barber> barbers;

    /**
     * Only dates is checked for null here; barbers may be null, and equals and hashCode handle
     * that case.
     */
    public BarberAlternatives(List<LocalDate> dates, List<Barber> barbers) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.dates = dates;
        this.barbers = barbers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarberAlternatives)) {
            return false;
        }
        BarberAlternatives barberAlternatives = (BarberAlternatives) other;
        if (!Intrinsics.areEqual(this.dates, barberAlternatives.dates)) {
            return false;
        }
        return Intrinsics.areEqual(this.barbers, barberAlternatives.barbers);
    }

    @Override
    public int hashCode() {
        // The dates hash times 31, plus the barbers hash or 0 when barbers is null.
        int hashCode = this.dates.hashCode() * 31;
        List<Barber> list = this.barbers;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "BarberAlternatives(dates=" + this.dates + ", barbers=" + this.barbers + ")";
    }
}
