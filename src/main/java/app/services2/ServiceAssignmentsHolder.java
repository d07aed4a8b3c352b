/*
 * Builds a Moshi JSON adapter for lists of ServiceAssignment, once per instance.
 */
package app.services2;

import com.privovik.squire.data.features.services.storage.ServiceAssignment;

import java.time.Duration;
import java.util.List;

import app.json.DurationAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class ServiceAssignmentsHolder {

    public final JsonAdapter<List<ServiceAssignment>> assignments;

    public ServiceAssignmentsHolder() {
        Moshi.Builder b = new Moshi.Builder();
        // Duration has no built-in Moshi mapping, so it needs this custom adapter.
        b.add(Duration.class, new DurationAdapter());
        Moshi m = b.build();
        // nullSafe maps JSON null to a null list and back instead of failing.
        this.assignments = m.<List<ServiceAssignment>>adapter(Types.newParameterizedType(List.class, ServiceAssignment.class)).nullSafe();
    }
}
