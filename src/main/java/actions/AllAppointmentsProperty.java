/*
 * Kotlin property reference to ApptByConfirmationResponse.allAppointments. The shared INSTANCE can
 * be passed wherever a function from a response to its appointment list is expected.
 */
package actions;

import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AllAppointmentsProperty extends PropertyReference1Impl {
    public static final AllAppointmentsProperty INSTANCE = new AllAppointmentsProperty();

    public AllAppointmentsProperty() {
        // The descriptor string is the JVM signature of the getter: no arguments, returning
        // java.util.List.
        super(ApptByConfirmationResponse.class, "allAppointments", "getAllAppointments()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ApptByConfirmationResponse) obj).getAllAppointments();
    }
}
