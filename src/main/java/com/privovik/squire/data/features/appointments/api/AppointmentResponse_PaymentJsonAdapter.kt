/*
 * Converts an appointment's payment JSON object to AppointmentResponse.Payment and back. fromJson
 * reads the three known keys in any order and skips all others. paymentTypes and last4 must be
 * present and non-null, while brand may be null. When brand was read, fromJson calls the normal
 * constructor; when it was absent, it calls a reflective constructor so that the class's declared
 * default for brand applies. toJson always writes all three keys in fixed order.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.appointments.Appointment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AppointmentResponse_PaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentResponse.Payment>() {

    @Volatile
    private var constructorRef: Constructor<AppointmentResponse.Payment>? = null

    /**
     * selectName returns the position in this list, so paymentTypes is 0, last4 is 1 and brand is
     * 2, matching the when branches below.
     */
    private val options = JsonReader.Options.of("paymentTypes", "last4", "brand")

    private val paymentTypesAdapter: JsonAdapter<List<Appointment.PaymentType>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Appointment.PaymentType::class.java
            ), emptySet(), "paymentTypes"
        )

    private val last4Adapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "last4")

    private val brandAdapter: JsonAdapter<PaymentCardResponse.Details.ResponseCardBrand> =
        moshi.adapter(PaymentCardResponse.Details.ResponseCardBrand::class.java, emptySet(), "brand")

    override fun fromJson(reader: JsonReader): AppointmentResponse.Payment {
        var paymentTypes: List<Appointment.PaymentType>? = null
        var last4: String? = null
        var brand: PaymentCardResponse.Details.ResponseCardBrand? = null
        // Bit 2 is cleared once "brand" has been read; while set, the constructor default is used.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null throws here
                // at once, while an absent key is reported after the loop by missingProperty.
                0 -> paymentTypes = paymentTypesAdapter.fromJson(reader) ?: throw unexpectedNull("paymentTypes", "paymentTypes", reader)
                1 -> last4 = last4Adapter.fromJson(reader) ?: throw unexpectedNull("last4", "last4", reader)
                2 -> {
                    // An explicit JSON null is accepted and still clears the bit, so null is
                    // passed rather than the declared default.
                    brand = brandAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 2 is ever cleared, so mask0 is either -1 (brand absent) or -5, which equals (1
        // shl 2).inv(). The value -5 takes this direct constructor path.
        if (mask0 == (1 shl 2).inv()) {
            return AppointmentResponse.Payment(
                paymentTypes = paymentTypes ?: throw missingProperty("paymentTypes", "paymentTypes", reader),
                last4 = last4 ?: throw missingProperty("last4", "last4", reader),
                brand = brand,
            )
        }
        // The parameter list is the three properties followed by an Int mask and Moshi's marker
        // class, so getDeclaredConstructor fails if the class's constructor changes shape.
        val localConstructor: Constructor<AppointmentResponse.Payment> = this.constructorRef
            ?: AppointmentResponse.Payment::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                PaymentCardResponse.Details.ResponseCardBrand::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask0 = -1, bit 2 is set, so the constructor ignores the null brand passed in and
        // uses the declared default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            paymentTypes ?: throw missingProperty("paymentTypes", "paymentTypes", reader),
            last4 ?: throw missingProperty("last4", "last4", reader),
            brand,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppointmentResponse.Payment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentTypes")
        paymentTypesAdapter.toJson(writer, value.paymentTypes)
        writer.name("last4")
        last4Adapter.toJson(writer, value.last4)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppointmentResponse.Payment)"
}
