/*
 * Shared ParcelableValue over a set of DayInfo whose wrapped value is null, reached through the
 * single INSTANCE.
 */
package app.booking.chooseTime;

import com.privovik.common.utils.ParcelableValue;
import com.privovik.squire.data.features.times.DayInfo;

import java.util.Set;

public final class EmptyDayInfoSet extends ParcelableValue<Set<? extends DayInfo>> {
    public static final app.booking.chooseTime.EmptyDayInfoSet INSTANCE = new EmptyDayInfoSet();

    public EmptyDayInfoSet() {
        super(null);
    }
}
