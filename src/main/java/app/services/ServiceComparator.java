/*
 * Sorts services by ascending order value, breaking ties by name in natural String order.
 */
package app.services;

import com.privovik.squire.data.features.services.Service;

import java.util.Comparator;

public final class ServiceComparator implements Comparator {
    public static final ServiceComparator INSTANCE = new ServiceComparator();

    @Override
    public final int compare(Object first, Object second) {
        Service a = (Service) first;
        Service b = (Service) second;
        // The subtraction's sign gives the order: orders 2 and 5 give -3, so the first sorts
        // earlier.
        int order = a.getOrder() - b.getOrder();
        return order == 0 ? a.getName().compareTo(b.getName()) : order;
    }
}
