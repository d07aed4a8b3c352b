/*
 * Converts ConsentNoCustomerRequest to and from JSON with Moshi. Reading records in a bit mask
 * which of the four string fields appeared. If all four appeared, it calls the primary
 * constructor. Otherwise it calls the defaults constructor, found once by reflection and then
 * cached, so any absent field gets its declared default. Writing always emits all four names.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentNoCustomerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentNoCustomerRequest>() {
  /**
   * The index order matches the when branches in fromJson: 0 is firstName through 3 is email, and
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "phone",
      "email")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  // Cached default-arguments constructor, used when some fields are absent
  @Volatile
  private var constructorRef: Constructor<ConsentNoCustomerRequest>? = null

  override fun fromJson(reader: JsonReader): ConsentNoCustomerRequest {
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    // Bit cleared for every field that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1 with every bit set, and each field read clears its bit (1, 2, 4 or 8),
    // so all four present gives -16. For example, if only email was read, the mask is -1 and not
    // 8, which is -9, and the defaults constructor is used.
    if (mask0 == -16) {
      return ConsentNoCustomerRequest(
        firstName,
        lastName,
        phone,
        email
      )
    } else {
      // The defaults constructor takes the four values, the mask and a marker, and a bit still set
      // in the mask selects that parameter's default. Because the reference is volatile, racing
      // threads may each look it up, but each stores an equivalent constructor.
      val localConstructor: Constructor<ConsentNoCustomerRequest> = this.constructorRef
          ?: ConsentNoCustomerRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        firstName,
        lastName,
        phone,
        email,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ConsentNoCustomerRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConsentNoCustomerRequest").append(')') }
}
