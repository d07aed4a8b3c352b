/*
 * A ParcelableValue for a list of barbers, created by passing null to its superclass. EMPTY is a
 * shared instance of it.
 */
package app.booking.chooseBarber;

import com.privovik.squire.data.features.barbers.Barber;
import com.privovik.common.utils.ParcelableValue;

import java.util.List;

public final class EmptyBarberList extends ParcelableValue<List<? extends Barber>> {
    public static final EmptyBarberList EMPTY = new EmptyBarberList();

    public EmptyBarberList() {
        super(null);
    }
}
