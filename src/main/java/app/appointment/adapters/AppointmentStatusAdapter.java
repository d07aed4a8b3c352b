/*
 * Converts Appointment.PaymentStatus values to and from JSON strings for Moshi. Reading looks for
 * a constant whose name matches the string, and writing emits the constant's name, so names
 * written by toJson read back through fromJson.
 */
package app.appointment.adapters;

import com.privovik.squire.data.features.appointments.Appointment;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppointmentStatusAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Appointment.PaymentStatus item;
        // A JSON null is consumed with nextNull so the reader moves past it. str then stays null,
        // matches no name and yields Unpaid.
        String str = reader.peek() == JsonReader.Token.NULL ? (String) reader.nextNull() : reader.nextString();
        Appointment.PaymentStatus[] values = Appointment.PaymentStatus.values();
        int length = values.length;
        int i = 0;
        // Case-insensitive match on the constant name; unknown or null values fall back to Unpaid.
        while (true) {
            if (i < length) {
                item = values[i];
                // Case is ignored, so an all-lowercase spelling of a constant's name still selects
                // that constant. The first match in declaration order wins.
                if (StringsKt.equals(item.name(), str, true)) {
                    break;
                }
                i += 1;
            } else {
                item = null;
                break;
            }
        }
        return item == null ? Appointment.PaymentStatus.Unpaid : item;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Appointment.PaymentStatus value = (Appointment.PaymentStatus) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null status is written as JSON null rather than failing on name().
        writer.value(value == null ? null : value.name());
    }
}
