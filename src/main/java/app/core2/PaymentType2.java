/*
 * Payment kinds for Moshi JSON: CARD maps to "card", and UNKNOWN keeps its constant name.
 */
package app.core2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum PaymentType2 {
  @Json(name = "card")
  CARD,
  UNKNOWN
}
