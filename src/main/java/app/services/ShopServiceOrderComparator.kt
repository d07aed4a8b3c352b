package app.services

import com.privovik.squire.data.features.services.Service

/**
 * Orders shop services by their order value, lowest first.
 */
class ShopServiceOrderComparator: Comparator<Service> {
  override fun compare(p0: Service, p1: Service): Int {
    // A null order sorts ahead of every non-null order.
    return compareValues(p0.order, p1.order)
  }
}
