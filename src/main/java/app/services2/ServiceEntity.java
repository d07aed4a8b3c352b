/*
 * Holds one cached service as immutable public fields. The constructor assigns each field once, in
 * declaration order, without checks or copies. Each reference, including both lists, is stored
 * exactly as the caller passed it.
 */
package app.services2;

import com.privovik.squire.data.features.services.storage.ServiceAssignment;
import com.privovik.squire.data.features.services.storage.ServiceTax;

import java.time.Duration;
import java.util.Currency;
import java.util.List;

/**
 * One cached service of a shop, stored per barber; the columns are the fields, in this order.
 */
public final class ServiceEntity {

    public final String id;
    public final String shopId;
    public final String barberId;
    public final String name;
    public final String description;
    public final boolean isPrepaidOnly;
    public final ServiceCategory category;
    public final int order;
    /**
     * The caller's list is kept by reference, so a later change to that list shows through this
     * entity even though the field is final.
     */
    public final List<ServiceTax> taxes;
    public final Currency currency;
    /**
     * A whole number read together with currency on the line above; this class does no rounding or
     * conversion.
     */
    public final long cost;
    public final CostRange costRange;
    public final Duration duration;
    public final DurationRange durationRange;
    public final List<ServiceAssignment> assignments;

    /**
     * Arguments are positional and include five Strings in a row; nothing here checks them, so
     * swapping two of the ids goes unnoticed.
     */
    public ServiceEntity(String id, String shopId, String barberId, String name, String description, boolean isPrepaidOnly,
                         ServiceCategory category, int order, List<ServiceTax> taxes, Currency currency, long cost,
                         CostRange costRange, Duration duration, DurationRange durationRange, List<ServiceAssignment> assignments) {
        this.id = id;
        this.shopId = shopId;
        this.barberId = barberId;
        this.name = name;
        this.description = description;
        this.isPrepaidOnly = isPrepaidOnly;
        this.category = category;
        this.order = order;
        this.taxes = taxes;
        this.currency = currency;
        this.cost = cost;
        this.costRange = costRange;
        this.duration = duration;
        this.durationRange = durationRange;
        this.assignments = assignments;
    }
}
