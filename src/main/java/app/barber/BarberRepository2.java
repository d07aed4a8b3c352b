/*
 * Suspending lookups of aggregated barbers, either all for a shop id or one by barber id. Each
 * method returns its result or a suspension marker.
 */
package app.barber;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BarberRepository2 {
  Object getBarbersAggregated(String shopId, Continuation<? super List<BarberAggregated>> continuation);

  Object getBarberAggregated(String barberId, Continuation<? super BarberAggregated> continuation);
}
