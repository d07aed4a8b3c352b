/*
 * Converts CreateAppointmentRequest to and from JSON objects whose keys follow the @Json names,
 * including "appointment_service" and "dateTime". fromJson matches each key against options,
 * decodes the value with one of the per-type delegate adapters, and records in mask0 which
 * defaulted parameters were seen. After the object closes, it calls the primary constructor or,
 * when any default is needed, the Kotlin defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all fifteen properties in a fixed order through the same
 * delegates.
 */
package com.privovik.squire.data.features.appointments.api

import clock.UtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CreateAppointmentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAppointmentRequest>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "customer",
        "barberId",
        "bookedWithAnyBarber",
        "appointment_service",
        "dateTime",
        "tipAmount",
        "paymentToken",
        "paymentCardId",
        "isGooglePay",
        "sendNotifications",
        "promoCode",
        "platform",
        "bookNoPay",
        "isReservation",
    )

    /**
     * Shared by customerId, paymentToken, paymentCardId and promoCode. The last argument only
     * labels the adapter, so one delegate serves every nullable string field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customerId")

    private val customerAdapter: JsonAdapter<CreateCustomerRequest?> =
        moshi.adapter(CreateCustomerRequest::class.java, emptySet(), "customer")

    /**
     * Also decodes and encodes platform, and fromJson rejects an explicit null for both fields.
     */
    private val barberIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "barberId")

    /**
     * Used for bookedWithAnyBarber, isGooglePay and sendNotifications, all non-null Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "bookedWithAnyBarber")

    private val servicesAdapter: JsonAdapter<List<AppointmentServiceRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AppointmentServiceRequest::class.java
        ), emptySet(), "services"
    )

    private val selectedTimeAdapter: JsonAdapter<UtcDateTime> =
        moshi.adapter(UtcDateTime::class.java, emptySet(), "selectedTime")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null can yield a null tipAmount.
     */
    private val tipAmountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "tipAmount")

    /**
     * Boxed Boolean adapter shared by bookNoPay and isReservation, which both accept null.
     */
    private val booleanOrNullAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bookNoPay")

    @Volatile
    private var constructorRef: Constructor<CreateAppointmentRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CreateAppointmentRequest" + ")"
    }

    /**
     * Required keys barberId, appointment_service, dateTime and platform fail with unexpectedNull
     * when present as null, and with missingProperty after the object ends when absent. A repeated
     * key overwrites the earlier value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): CreateAppointmentRequest {
        reader.beginObject()
        var customerId: String? = null
        var customer: CreateCustomerRequest? = null
        var barberId: String? = null
        var bookedWithAnyBarber: Boolean = false
        var services: List<AppointmentServiceRequest>? = null
        var selectedTime: UtcDateTime? = null
        var tipAmount: Int? = null
        var paymentToken: String? = null
        var paymentCardId: String? = null
        var isGooglePay = false
        var sendNotifications = false
        var promoCode: String? = null
        var platform: String? = null
        var bookNoPay: Boolean? = null
        var isReservation: Boolean? = null
        // Bit i of mask0 stands for constructor parameter i. All bits start set, meaning "use the
        // default", and each defaulted field clears its bit when read; for example, tipAmount is
        // parameter 6, so its bit is 0x40.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a name not in options, so both the name and its
                    // whole value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                // customerId and customer have no default, so they clear no bit; if absent they
                // stay null and are passed as null.
                0 -> customerId = stringAdapter.fromJson(reader)
                1 -> customer = customerAdapter.fromJson(reader)
                2 -> {
                    barberId = barberIdAdapter.fromJson(reader)
                    if (barberId == null) {
                        throw Util.unexpectedNull(
                            "barberId", "barberId",
                            reader
                        )
                    }
                }

                // The non-null Boolean rejects a JSON null instead of leaving false in place.
                3 -> {
                    bookedWithAnyBarber = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bookedWithAnyBarber", "bookedWithAnyBarber",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    services = servicesAdapter.fromJson(reader)
                    if (services == null) {
                        throw Util.unexpectedNull(
                            "services", "appointment_service",
                            reader
                        )
                    }
                }

                5 -> {
                    selectedTime = selectedTimeAdapter.fromJson(reader)
                    if (selectedTime == null) {
                        throw Util.unexpectedNull(
                            "selectedTime", "dateTime",
                            reader
                        )
                    }
                }

                6 -> {
                    tipAmount = tipAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    paymentToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    paymentCardId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    isGooglePay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isGooglePay",
                        "isGooglePay",
                        reader
                    )
                    mask0 =
                        mask0 and 0x200.inv() // Unset the bit as we receieved value from json for isGooglePay
                }

                // The local starts false, but the declared default is true. If the key is absent,
                // bit 0x400 stays set and the defaults constructor supplies true, so this local
                // value is used only when the key was read.
                10 -> {
                    sendNotifications = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sendNotifications",
                        "sendNotifications", reader
                    )
                    mask0 = mask0 and 0x400.inv() // Unset the bit
                }

                11 -> {
                    promoCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv() // Unset the bit
                }

                12 -> {
                    platform = barberIdAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull(
                            "platform", "platform",
                            reader
                        )
                    }
                }
                // Unlike bookedWithAnyBarber, a JSON null here is kept as null and still clears
                // the bit.
                13 -> {
                    bookNoPay = booleanOrNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isReservation = booleanOrNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used
        return if (mask0 == 0xffff9037.toInt()) {
            // The cleared bits 0x8, 0x40, 0x80, 0x100, 0x200, 0x400, 0x800, 0x2000 and 0x4000 sum
            // to 0x6FC8, and ~0x6FC8 is 0xFFFF9037. This branch is therefore taken only when all
            // nine defaulted keys were present.
            CreateAppointmentRequest(
                customerId = customerId,
                customer = customer,
                barberId = barberId
                    ?: throw Util.missingProperty("barberId", "barberId", reader),
                bookedWithAnyBarber = bookedWithAnyBarber,
                services = services
                    ?: throw Util.missingProperty(
                        "services", "appointment_service",
                        reader
                    ),
                selectedTime = selectedTime
                    ?: throw Util.missingProperty(
                        "selectedTime", "dateTime",
                        reader
                    ),
                tipAmount = tipAmount,
                paymentToken = paymentToken,
                paymentCardId = paymentCardId,
                isGooglePay = isGooglePay,
                sendNotifications = sendNotifications,
                promoCode = promoCode,
                platform = platform
                    ?: throw Util.missingProperty("platform", "platform", reader),
                bookNoPay = bookNoPay,
                isReservation = isReservation,
            )
        } else {
            // Reached when any defaulted key was absent; for example, omitting only tipAmount
            // leaves mask0 at 0xFFFF9077, and the set bit 0x40 makes the defaults constructor use
            // null for tipAmount. The parameter list must match the declared property types in
            // order, followed by the Int mask and the marker, so adding a property to the data
            // class changes this signature.
            @Suppress("UNCHECKED_CAST")
            (constructorRef
                ?: CreateAppointmentRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    CreateCustomerRequest::class.java,
                    String::class.java,
                    Boolean::class.java,
                    List::class.java,
                    UtcDateTime::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached so later calls skip the reflective lookup.
                    constructorRef = it
                }).newInstance(
                customerId,
                customer,
                barberId
                    ?: throw Util.missingProperty("barberId", "barberId", reader),
                bookedWithAnyBarber,
                services
                    ?: throw Util.missingProperty(
                        "services", "appointment_service",
                        reader
                    ),
                selectedTime
                    ?: throw Util.missingProperty(
                        "selectedTime", "dateTime",
                        reader
                    ),
                tipAmount,
                paymentToken,
                paymentCardId,
                isGooglePay,
                sendNotifications,
                promoCode,
                platform
                    ?: throw Util.missingProperty("platform", "platform", reader),
                bookNoPay,
                isReservation,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, in the same order as options, and whether null-valued keys appear
     * depends on the writer's serializeNulls setting. A null value throws NullPointerException,
     * which wrapping with nullSafe() avoids.
     */
    override fun toJson(writer: JsonWriter, value: CreateAppointmentRequest?) {
        val value_: CreateAppointmentRequest = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )!!
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("barberId")
        barberIdAdapter.toJson(writer, value_.barberId)
        writer.name("bookedWithAnyBarber")
        booleanAdapter.toJson(writer, value_.bookedWithAnyBarber)
        writer.name("appointment_service")
        servicesAdapter.toJson(writer, value_.services)
        writer.name("dateTime")
        selectedTimeAdapter.toJson(writer, value_.selectedTime)
        writer.name("tipAmount")
        tipAmountAdapter.toJson(writer, value_.tipAmount)
        writer.name("paymentToken")
        stringAdapter.toJson(writer, value_.paymentToken)
        writer.name("paymentCardId")
        stringAdapter.toJson(writer, value_.paymentCardId)
        writer.name("isGooglePay")
        booleanAdapter.toJson(writer, value_.isGooglePay)
        writer.name("sendNotifications")
        booleanAdapter.toJson(writer, value_.sendNotifications)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("platform")
        barberIdAdapter.toJson(writer, value_.platform)
        writer.name("bookNoPay")
        booleanOrNullAdapter.toJson(writer, value_.bookNoPay)
        writer.name("isReservation")
        booleanOrNullAdapter.toJson(writer, value_.isReservation)
        writer.endObject()
    }
}
