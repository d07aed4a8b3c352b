package app.booking.chooseTime;

import com.privovik.squire.data.features.times.TimeInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator to order the list of [TimeInfo]'s by time, ascending.
 */
public final class TimeInfoComparator<T> implements Comparator {

    @java.lang.Override
    public final int compare(java.lang.Object a, java.lang.Object b) {
        // compareValues orders a null time before any non-null time.
        return ComparisonsKt.compareValues(((TimeInfo) a).getTime(), ((TimeInfo) b).getTime());
    }
}
