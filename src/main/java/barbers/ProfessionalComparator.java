package barbers;

import com.privovik.squire.data.features.barbers.api.ProfessionalResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator for professional responses, ascending by barber sort order.
 */
public final class ProfessionalComparator<T> implements Comparator {
    // Orders professionals by the sort order of their barber data
    @Override
    public final int compare(Object first, Object second) {
        // Null sort orders are allowed and compare before any non-null value.
        return ComparisonsKt.compareValues(((ProfessionalResponse) first).barberResponse.sortOrder, ((ProfessionalResponse) second).barberResponse.sortOrder);
    }
}
