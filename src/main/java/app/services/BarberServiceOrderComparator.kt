/*
 * Sorts services by ascending order; compareValues puts nulls before any value.
 */
package app.services

import com.privovik.squire.data.features.services.Service

class BarberServiceOrderComparator: Comparator<Service> {
  override fun compare(p0: Service, p1: Service): Int {
    return compareValues(p0.order, p1.order)
  }
}
