/*
 * Converts appointment JSON objects to AppointmentResponse values and back, using Moshi.
 * Construction builds one delegate adapter per field type from the supplied Moshi. fromJson walks
 * the object's keys once and hands each key, by its index in options, to a delegate; it then
 * checks that every required value arrived and builds the result. If the services key was read,
 * the primary constructor is called directly. Otherwise a reflected defaults constructor, looked
 * up once and cached in constructorRef, lets the class supply its own services value. toJson
 * writes every field under its JSON key in a fixed order.
 */
package com.privovik.squire.data.features.appointments.api

import clock.UtcDateTime
import com.privovik.squire.data.features.appointments.Appointment.AppointmentStatus
import com.privovik.squire.data.features.appointments.Appointment.PaymentStatus
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.Barber
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.Payment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.Service
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Duration
import java.util.Currency

/**
 * Required fields reject both an absent key (missingProperty) and an explicit JSON null
 * (unexpectedNull). recurringPeriod, barber, customer, payment and currency accept null or absence
 * without an error. services is the only field whose absence is tolerated while its explicit null
 * is still rejected.
 */
class AppointmentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppointmentResponse>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson. Index 7 (recurrEveryNumDays) fills recurringPeriod and index 10
     * (appointment_service) fills services; these are the two keys whose JSON names differ from
     * their property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "shop",
        "shopId",
        "dateTime",
        "endTime",
        "isRecurring",
        "status",
        "recurrEveryNumDays",
        "barber",
        "customer",
        "appointment_service",
        "duration",
        "confirmationCode",
        "paymentStatus",
        "payment",
        "totalWithTip",
        "refundedAmount",
        "maxRefundAmount",
        "costs",
        "platform",
        "currency"
    )
    /**
     * One delegate serves every String field: id, shopId, confirmationCode and platform.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
    private val shopAdapter: JsonAdapter<ShopResponse> =
        moshi.adapter(
            ShopResponse::class.java,
            emptySet(),
            "shop"
        )
    /**
     * Shared by dateTime and endTime.
     */
    private val dateTimeAdapter: JsonAdapter<UtcDateTime> =
        moshi.adapter(
            UtcDateTime::class.java,
            emptySet(),
            "dateTime"
        )
    /**
     * Looked up for the primitive boolean type, matching the primitive isRecurring constructor
     * parameter; fromJson still null-checks the nullable Boolean? local it reads into.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isRecurring"
        )
    private val statusAdapter: JsonAdapter<AppointmentStatus> =
        moshi.adapter(
            AppointmentStatus::class.java,
            emptySet(),
            "status"
        )
    /**
     * Boxed Int, so a JSON null can come back as null for recurringPeriod, which has no null
     * check; it reads the recurrEveryNumDays key.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "recurringPeriod"
        )
    private val barberAdapter: JsonAdapter<Barber> =
        moshi.adapter(
            Barber::class.java,
            emptySet(),
            "barber"
        )
    private val customerAdapter: JsonAdapter<CustomerResponse> =
        moshi.adapter(
            CustomerResponse::class.java,
            emptySet(),
            "customer"
        )
    /**
     * A parameterized List<Service> type gives the delegate the element type, which the raw List
     * class alone would not carry.
     */
    private val servicesListAdapter: JsonAdapter<List<Service>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Service::class.java
            ),
            emptySet(),
            "services"
        )
    private val durationAdapter: JsonAdapter<Duration> =
        moshi.adapter(
            Duration::class.java,
            emptySet(),
            "duration"
        )
    private val paymentStatusAdapter: JsonAdapter<PaymentStatus> =
        moshi.adapter(
            PaymentStatus::class.java,
            emptySet(),
            "paymentStatus"
        )
    private val paymentAdapter: JsonAdapter<Payment> =
        moshi.adapter(
            Payment::class.java,
            emptySet(),
            "payment"
        )
    /**
     * Shared by totalWithTip, refundedAmount and maxRefundAmount, which all map to primitive long
     * constructor parameters.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "totalWithTip"
        )
    private val costsAdapter: JsonAdapter<AppointmentResponse.CostsResponse> =
        moshi.adapter(
            AppointmentResponse.CostsResponse::class.java,
            emptySet(),
            "costs"
        )
    /**
     * Currency is optional; its branch in fromJson has no null check, so a JSON null leaves
     * currency null.
     */
    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(
            Currency::class.java,
            emptySet(),
            "currency"
        )

    @Volatile
    private var constructorRef: Constructor<AppointmentResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppointmentResponse)"
    }

    /**
     * Every local starts null, so the checks after endObject can tell which keys were absent. A
     * key repeated in the JSON overwrites the earlier value. An explicit null on a required key
     * fails at once with unexpectedNull; an absent required key fails later with missingProperty.
     */
    override fun fromJson(reader: JsonReader): AppointmentResponse {
        reader.beginObject()
        // Bit mask for the defaults constructor, where a set bit means "use the declared default".
        // All bits start set (-1), and only bit 10, the position of the services parameter, is
        // ever cleared.
        var mask: Int = -1
        var isRecurring: Boolean? = null
        var id: String? = null
        var shop: ShopResponse? = null
        var shopId: String? = null
        var dateTime: UtcDateTime? = null
        var endTime: UtcDateTime? = null
        var services: List<Service>? = null
        var status: AppointmentStatus? = null
        var recurringPeriod: Int? = null
        var barber: Barber? = null
        var customer: CustomerResponse? = null
        var totalWithTip: Long? = null
        var duration: Duration? = null
        var confirmationCode: String? = null
        var paymentStatus: PaymentStatus? = null
        var payment: Payment? = null
        var refundedAmount: Long? = null
        var maxRefundAmount: Long? = null
        var costs: CostsResponse? = null
        var platform: String? = null
        var currency: Currency? = null
        // Keys may arrive in any order; the loop ends at the object's closing brace.
        while (reader.hasNext()) {
            // selectName matches the next key against the prebuilt options and returns its index,
            // or -1 for a key not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped; otherwise the next selectName would read the stray value as
                    // a name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        // unexpectedNull takes the Kotlin property name and then the JSON key.
                        // They are the same here and differ only for services below.
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    shop = this.shopAdapter.fromJson(reader)
                    if (shop == null) {
                        throw Util.unexpectedNull(
                            "shop",
                            "shop",
                            reader
                        )
                    }
                }

                2 -> {
                    shopId = this.stringAdapter.fromJson(reader)
                    if (shopId == null) {
                        throw Util.unexpectedNull(
                            "shopId",
                            "shopId",
                            reader
                        )
                    }
                }

                3 -> {
                    dateTime = this.dateTimeAdapter.fromJson(reader)
                    if (dateTime == null) {
                        throw Util.unexpectedNull(
                            "dateTime",
                            "dateTime",
                            reader
                        )
                    }
                }

                4 -> {
                    endTime = this.dateTimeAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull(
                            "endTime",
                            "endTime",
                            reader
                        )
                    }
                }

                5 -> {
                    isRecurring = this.booleanAdapter.fromJson(reader)
                    if (isRecurring == null) {
                        throw Util.unexpectedNull(
                            "isRecurring",
                            "isRecurring",
                            reader
                        )
                    }
                }

                6 -> {
                    status = this.statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                    }
                }

                7 -> {
                    // Optional: a JSON null or an absent key leaves recurringPeriod null without
                    // an error.
                    recurringPeriod = this.integerAdapter.fromJson(reader)
                }

                8 -> {
                    // barber and customer, like payment and currency, accept a JSON null without
                    // an error.
                    barber = this.barberAdapter.fromJson(reader)
                }

                9 -> {
                    customer = this.customerAdapter.fromJson(reader)
                }

                10 -> {
                    services = this.servicesListAdapter.fromJson(reader)
                    if (services == null) {
                        // Here the property name (services) and the JSON key (appointment_service)
                        // differ, so the error reports both.
                        throw Util.unexpectedNull(
                            "services",
                            "appointment_service",
                            reader
                        )
                    }
                    // Clears bit 10. 1024 is 1 shl 10, so -1 and 1024.inv() gives -1025, the value
                    // checked after the loop; this line runs only after the null check above has
                    // passed.
                    mask = mask and 1024.inv()
                }

                11 -> {
                    duration = this.durationAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull(
                            "duration",
                            "duration",
                            reader
                        )
                    }
                }

                12 -> {
                    confirmationCode = this.stringAdapter.fromJson(reader)
                    if (confirmationCode == null) {
                        throw Util.unexpectedNull(
                            "confirmationCode",
                            "confirmationCode",
                            reader
                        )
                    }
                }

                13 -> {
                    paymentStatus = this.paymentStatusAdapter.fromJson(reader)
                    if (paymentStatus == null) {
                        throw Util.unexpectedNull(
                            "paymentStatus",
                            "paymentStatus",
                            reader
                        )
                    }
                }

                14 -> {
                    // payment has no null check, so a null or absent payment is passed on as null.
                    payment = this.paymentAdapter.fromJson(reader)
                }

                15 -> {
                    totalWithTip = this.longAdapter.fromJson(reader)
                    if (totalWithTip == null) {
                        throw Util.unexpectedNull(
                            "totalWithTip",
                            "totalWithTip",
                            reader
                        )
                    }
                }

                16 -> {
                    refundedAmount = this.longAdapter.fromJson(reader)
                    if (refundedAmount == null) {
                        throw Util.unexpectedNull(
                            "refundedAmount",
                            "refundedAmount",
                            reader
                        )
                    }
                }

                17 -> {
                    maxRefundAmount = this.longAdapter.fromJson(reader)
                    if (maxRefundAmount == null) {
                        throw Util.unexpectedNull(
                            "maxRefundAmount",
                            "maxRefundAmount",
                            reader
                        )
                    }
                }

                18 -> {
                    costs = this.costsAdapter.fromJson(reader)
                    if (costs == null) {
                        throw Util.unexpectedNull(
                            "costs",
                            "costs",
                            reader
                        )
                    }
                }

                19 -> {
                    platform = this.stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull(
                            "platform",
                            "platform",
                            reader
                        )
                    }
                }

                20 -> currency = this.currencyAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so the reader sits just past this object before
        // any missing-field error is raised.
        reader.endObject()
        // -1025 means exactly the services bit was cleared, i.e. appointment_service was read as a
        // non-null list. Every parameter then has a real value and the primary constructor can be
        // called without reflection. The only other possible mask, -1, takes the defaults path.
        if (mask == -1025) {
            if (id == null) {
                // Checks follow constructor parameter order, so when several fields are absent,
                // the first one in that order is the one reported.
                throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                )
            }
            if (shop == null) {
                throw Util.missingProperty(
                    "shop",
                    "shop",
                    reader
                )
            }
            if (shopId == null) {
                throw Util.missingProperty(
                    "shopId",
                    "shopId",
                    reader
                )
            }
            if (dateTime == null) {
                throw Util.missingProperty(
                    "dateTime",
                    "dateTime",
                    reader
                )
            }
            if (endTime == null) {
                throw Util.missingProperty(
                    "endTime",
                    "endTime",
                    reader
                )
            }
            if (isRecurring == null) {
                throw Util.missingProperty(
                    "isRecurring",
                    "isRecurring",
                    reader
                )
            }
            if (status == null) {
                throw Util.missingProperty(
                    "status",
                    "status",
                    reader
                )
            }
            // The cast only restates non-nullness: bit 10 is cleared only after the null check on
            // services has passed.
            services = services as List<Service>
            if (duration == null) {
                throw Util.missingProperty(
                    "duration",
                    "duration",
                    reader
                )
            }
            if (confirmationCode == null) {
                throw Util.missingProperty(
                    "confirmationCode",
                    "confirmationCode",
                    reader
                )
            }
            if (paymentStatus == null) {
                throw Util.missingProperty(
                    "paymentStatus",
                    "paymentStatus",
                    reader
                )
            }
            if (totalWithTip == null) {
                throw Util.missingProperty(
                    "totalWithTip",
                    "totalWithTip",
                    reader
                )
            }
            if (refundedAmount == null) {
                throw Util.missingProperty(
                    "refundedAmount",
                    "refundedAmount",
                    reader
                )
            }
            if (maxRefundAmount == null) {
                throw Util.missingProperty(
                    "maxRefundAmount",
                    "maxRefundAmount",
                    reader
                )
            }
            if (costs == null) {
                throw Util.missingProperty(
                    "costs",
                    "costs",
                    reader
                )
            }
            if (platform == null) {
                throw Util.missingProperty(
                    "platform",
                    "platform",
                    reader
                )
            }
            // Named arguments tie each value to its parameter, whatever order the fields arrived
            // in.
            return AppointmentResponse(
                id = id,
                shop = shop,
                shopId = shopId,
                dateTime = dateTime,
                endTime = endTime,
                isRecurring = isRecurring,
                status = status,
                recurringPeriod = recurringPeriod,
                barber = barber,
                customer = customer,
                services = services,
                duration = duration,
                confirmationCode = confirmationCode,
                paymentStatus = paymentStatus,
                payment = payment,
                totalWithTip = totalWithTip,
                refundedAmount = refundedAmount,
                maxRefundAmount = maxRefundAmount,
                costs = costs,
                platform = platform,
                currency = currency
            )
        } else {
            // Copying the field into a local reads the volatile once, and the lookup below runs
            // only when nothing is cached yet.
            var localConstructor: Constructor<AppointmentResponse>? = this.constructorRef
            if (localConstructor == null) {
                // The synthetic defaults constructor takes the mask and a marker after the real parameters
                localConstructor = AppointmentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    ShopResponse::class.java,
                    String::class.java,
                    UtcDateTime::class.java,
                    UtcDateTime::class.java,
                    java.lang.Boolean.TYPE,
                    AppointmentStatus::class.java,
                    Int::class.javaObjectType,
                    Barber::class.java,
                    CustomerResponse::class.java,
                    MutableList::class.java,
                    Duration::class.java,
                    String::class.java,
                    PaymentStatus::class.java,
                    Payment::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    CostsResponse::class.java,
                    String::class.java,
                    Currency::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Once stored, later calls on this adapter skip the reflective search.
                constructorRef = localConstructor
            }
            // 23 slots: the 21 constructor parameters in declaration order, then the mask at index
            // 21 and the marker at index 22.
            val arrayOfNulls = arrayOfNulls<Any>(23)
            if (id == null) {
                throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                )
            }
            arrayOfNulls[0] = id
            if (shop == null) {
                throw Util.missingProperty(
                    "shop",
                    "shop",
                    reader
                )
            }
            arrayOfNulls[1] = shop
            if (shopId == null) {
                throw Util.missingProperty(
                    "shopId",
                    "shopId",
                    reader
                )
            }
            arrayOfNulls[2] = shopId
            if (dateTime == null) {
                throw Util.missingProperty(
                    "dateTime",
                    "dateTime",
                    reader
                )
            }
            arrayOfNulls[3] = dateTime
            if (endTime == null) {
                throw Util.missingProperty(
                    "endTime",
                    "endTime",
                    reader
                )
            }
            arrayOfNulls[4] = endTime
            if (isRecurring == null) {
                throw Util.missingProperty(
                    "isRecurring",
                    "isRecurring",
                    reader
                )
            }
            arrayOfNulls[5] = isRecurring
            if (status == null) {
                throw Util.missingProperty(
                    "status",
                    "status",
                    reader
                )
            }
            arrayOfNulls[6] = status
            // Optional values go in as they are, null included. Slot 10 is always null on this
            // branch, because bit 10 is cleared only when services was read; the still-set bit
            // tells the constructor to use its declared default for services instead.
            arrayOfNulls[7] = recurringPeriod
            arrayOfNulls[8] = barber
            arrayOfNulls[9] = customer
            arrayOfNulls[10] = services
            if (duration == null) {
                throw Util.missingProperty(
                    "duration",
                    "duration",
                    reader
                )
            }
            arrayOfNulls[11] = duration
            if (confirmationCode == null) {
                throw Util.missingProperty(
                    "confirmationCode",
                    "confirmationCode",
                    reader
                )
            }
            arrayOfNulls[12] = confirmationCode
            if (paymentStatus == null) {
                throw Util.missingProperty(
                    "paymentStatus",
                    "paymentStatus",
                    reader
                )
            }
            arrayOfNulls[13] = paymentStatus
            arrayOfNulls[14] = payment
            if (totalWithTip == null) {
                throw Util.missingProperty(
                    "totalWithTip",
                    "totalWithTip",
                    reader
                )
            }
            arrayOfNulls[15] = totalWithTip
            if (refundedAmount == null) {
                throw Util.missingProperty(
                    "refundedAmount",
                    "refundedAmount",
                    reader
                )
            }
            arrayOfNulls[16] = refundedAmount
            if (maxRefundAmount == null) {
                throw Util.missingProperty(
                    "maxRefundAmount",
                    "maxRefundAmount",
                    reader
                )
            }
            arrayOfNulls[17] = maxRefundAmount
            if (costs == null) {
                throw Util.missingProperty(
                    "costs",
                    "costs",
                    reader
                )
            }
            arrayOfNulls[18] = costs
            if (platform == null) {
                throw Util.missingProperty(
                    "platform",
                    "platform",
                    reader
                )
            }
            arrayOfNulls[19] = platform
            arrayOfNulls[20] = currency
            // The mask tells the defaults constructor which parameters to replace with their
            // declared defaults; a set bit means default.
            arrayOfNulls[21] = mask
            // The final marker parameter only sets this constructor's signature apart and is
            // passed as null.
            arrayOfNulls[22] = null
            // The spread passes the array as the constructor's varargs. Reflection unboxes
            // isRecurring and the three Long amounts into their primitive parameters, and any
            // exception the constructor throws arrives wrapped by reflection.
            val instance: AppointmentResponse = localConstructor!!.newInstance(*arrayOfNulls)
            return instance
        }
    }

    /**
     * Calls the matching delegate for each property under the same keys fromJson reads, with
     * recurringPeriod under recurrEveryNumDays and services under appointment_service.
     */
    override fun toJson(writer: JsonWriter, value: AppointmentResponse?) {
        // A null top-level value is refused; callers that need null support wrap this adapter with
        // nullSafe(), as the message says.
        val value_: AppointmentResponse =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("shop")
        this.shopAdapter.toJson(writer, value_.shop)
        writer.name("shopId")
        this.stringAdapter.toJson(writer, value_.shopId)
        writer.name("dateTime")
        this.dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("endTime")
        this.dateTimeAdapter.toJson(writer, value_.endTime)
        writer.name("isRecurring")
        this.booleanAdapter.toJson(writer, value_.isRecurring)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("recurrEveryNumDays")
        this.integerAdapter.toJson(writer, value_.recurringPeriod)
        writer.name("barber")
        this.barberAdapter.toJson(writer, value_.barber)
        writer.name("customer")
        this.customerAdapter.toJson(writer, value_.customer)
        writer.name("appointment_service")
        this.servicesListAdapter.toJson(writer, value_.services)
        writer.name("duration")
        this.durationAdapter.toJson(writer, value_.duration)
        writer.name("confirmationCode")
        this.stringAdapter.toJson(writer, value_.confirmationCode)
        writer.name("paymentStatus")
        this.paymentStatusAdapter.toJson(writer, value_.paymentStatus)
        writer.name("payment")
        this.paymentAdapter.toJson(writer, value_.payment)
        writer.name("totalWithTip")
        this.longAdapter.toJson(writer, value_.totalWithTip)
        writer.name("refundedAmount")
        this.longAdapter.toJson(writer, value_.refundedAmount)
        writer.name("maxRefundAmount")
        this.longAdapter.toJson(writer, value_.maxRefundAmount)
        writer.name("costs")
        this.costsAdapter.toJson(writer, value_.costs)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value_.platform)
        writer.name("currency")
        this.currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
