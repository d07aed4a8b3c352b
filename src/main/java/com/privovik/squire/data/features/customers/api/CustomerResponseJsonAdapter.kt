/*
 * Reads and writes CustomerResponse as a JSON object with ten named members. fromJson collects
 * each member into a nullable local and uses mask0 to track whether photos, the only parameter
 * with a default, was seen. After endObject it either calls the constructor directly or, when
 * photos is missing, invokes Kotlin's synthetic defaults constructor by reflection so the
 * empty-list default applies. The reflected constructor is looked up once and then cached in
 * constructorRef.
 */
package com.privovik.squire.data.features.customers.api

import com.privovik.squire.data.features.common.PhotoResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CustomerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerResponse>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson use
     * that position as their key. photos sits at index 8, which matches both its constructor
     * position and the mask bit cleared for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "userId", "firstName", "lastName", "phone", "phoneVerified", "email", "emailVerified",
        "photos", "gender")

    /**
     * Shared by id and userId, and both of them reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by firstName, lastName, phone, email and gender, so a JSON null for any of these is
     * accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Uses the primitive boolean type. The not-null assertion holds because Kotlin always defines
     * javaPrimitiveType for Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "phoneVerified")

    /**
     * Built for List<PhotoResponse>, so each element is decoded with the adapter Moshi resolves
     * for PhotoResponse.
     */
    private val photosAdapter: JsonAdapter<List<PhotoResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
            emptySet(), "photos")

    @Volatile
    private var constructorRef: Constructor<CustomerResponse>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(CustomerResponse)"

    public override fun fromJson(reader: JsonReader): CustomerResponse {
        var id: String? = null
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var phoneVerified: Boolean? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var photos: List<PhotoResponse>? = null
        var gender: String? = null
        // Holds one bit per constructor parameter, and all bits start set. Only bit 8 (photos) is
        // ever cleared, and a set bit tells the synthetic constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites an earlier value. An explicit null for a
                // non-null member throws at once instead of falling back to a default.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
                        "userId", reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                5 -> phoneVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneVerified",
                        "phoneVerified", reader)
                6 -> email = nullableStringAdapter.fromJson(reader)
                7 -> emailVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailVerified",
                        "emailVerified", reader)
                8 -> {
                    photos = photosAdapter.fromJson(reader) ?: throw unexpectedNull("photos",
                        "photos", reader)
                    // Clear the bit of photos, whose default is no longer needed
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> gender = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When photos is present, -1 and 0xfffffeff gives 0xfffffeff, so this branch runs. When it
        // is absent, mask0 stays -1 (0xffffffff) with bit 8 (0x100) still set, so the else branch
        // applies the default empty list.
        if (mask0 == 0xfffffeff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CustomerResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                userId = userId ?: throw missingProperty("userId", "userId", reader),
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                phoneVerified = phoneVerified ?: throw Util.missingProperty("phoneVerified",
                        "phoneVerified", reader),
                email = email,
                emailVerified = emailVerified ?: throw Util.missingProperty("emailVerified",
                        "emailVerified", reader),
                photos = photos as List<PhotoResponse>,
                gender = gender
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                CustomerResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor after the first lookup so later decodes skip
                    // getDeclaredConstructor. Concurrent first calls may each perform the lookup.
                    constructorRef = it
                }
            // Arguments follow the parameter order, then mask0, then a null marker. photos may be
            // null here because its set bit makes the constructor substitute listOf(). Required
            // members still throw missingProperty before the call is made.
            val result = localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                userId ?: throw missingProperty("userId", "userId", reader),
                firstName,
                lastName,
                phone,
                phoneVerified ?: throw Util.missingProperty("phoneVerified", "phoneVerified",
                    reader),
                email,
                emailVerified ?: throw Util.missingProperty("emailVerified", "emailVerified",
                    reader),
                photos,
                gender,
                mask0,
                /* DefaultConstructorMarker */ null
            )
            return result
        }
    }

    /**
     * Writes all ten members in the order of options. Nullable members go through
     * nullableStringAdapter, so how a null is written depends on that adapter and the writer.
     */
    public override fun toJson(writer: JsonWriter, value: CustomerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("phoneVerified")
        booleanAdapter.toJson(writer, value.phoneVerified)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("emailVerified")
        booleanAdapter.toJson(writer, value.emailVerified)
        writer.name("photos")
        photosAdapter.toJson(writer, value.photos)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.endObject()
    }
}
