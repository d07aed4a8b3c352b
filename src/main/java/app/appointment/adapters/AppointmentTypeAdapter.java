/*
 * Maps Appointment.AppointmentStatus to and from its integer code for Moshi. Reading searches the
 * constants for a matching getCode, and writing emits that code as a JSON number.
 */
package app.appointment.adapters;

import com.privovik.squire.data.features.appointments.Appointment;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentTypeAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Appointment.AppointmentStatus appointmentStatus;
        // The token is read straight as an int, with no separate null branch like the one in the
        // payment-status adapter.
        int q = reader.nextInt();
        Appointment.AppointmentStatus[] values = Appointment.AppointmentStatus.values();
        int length = values.length;
        int i = 0;
        // Match by numeric code; unknown codes fall back to Initial.
        while (true) {
            if (i < length) {
                appointmentStatus = values[i];
                // The first constant in declaration order whose code equals q wins. For example, a
                // code that no constant has leaves appointmentStatus null, and the result becomes
                // Initial.
                if (appointmentStatus.getCode() == q) {
                    break;
                }
                i += 1;
            } else {
                appointmentStatus = null;
                break;
            }
        }
        return appointmentStatus == null ? Appointment.AppointmentStatus.Initial : appointmentStatus;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Appointment.AppointmentStatus value = (Appointment.AppointmentStatus) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The code is boxed so that a null status can be written as JSON null through the same
        // call.
        writer.value(value == null ? null : Integer.valueOf(value.getCode()));
    }
}
