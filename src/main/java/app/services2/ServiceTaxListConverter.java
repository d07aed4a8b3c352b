/*
 * Builds a Moshi adapter that turns a list of ServiceTax into JSON text and back, used for the
 * taxes column.
 */
package app.services2;

import com.privovik.squire.data.features.services.storage.ServiceTax;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

public final class ServiceTaxListConverter {
  public final JsonAdapter<List<ServiceTax>> adapter;

  public ServiceTaxListConverter() {
    Moshi.Builder builder = new Moshi.Builder();
    // A parameterised List type keeps the element type that List.class alone would lose to
    // erasure.
    JsonAdapter<List<ServiceTax>> listAdapter = builder.build().adapter(Types.newParameterizedType(List.class, ServiceTax.class));
    adapter = listAdapter;
  }
}
