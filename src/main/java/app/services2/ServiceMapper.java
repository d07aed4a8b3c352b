/*
 * Converts domain services into storage entities for one shop, then hands the whole list to the
 * inherited filter step as a coroutine call. mapServices first calls checkShop, then maps each
 * Service by its kind. A DefaultService keeps a single cost and duration and is stored under the
 * given assignee, or "any". A RangeOfServices is always stored under "any", with cost and duration
 * ranges and optional per-assignee overrides. Subclasses supply checkShop and fetchServices.
 */
package app.services2;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.services.storage.ServiceAssignment;
import com.privovik.squire.data.features.services.storage.ServiceTax;

import app.flags.AsyncListFilter;
import app.ui.delegates.Money;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceMapper extends AsyncListFilter<ServiceEntity> {

    /**
     * Called once per mapServices call, before any service is mapped, even when the list is empty.
     */
    public abstract void checkShop(String shopId, String assigneeId);

    /**
     * Declared for subclasses; mapServices itself does not call it.
     */
    public abstract Object fetchServices(String shopId, String assigneeId, Continuation<? super List<ServiceEntity>> continuation);

    public Object mapServices(List<? extends Service> serviceList, String shopId, String assigneeId, Continuation<? super Unit> continuation) {
        // collectionSizeOrDefault gives the list size as the starting capacity, or 10 for an
        // iterable that is not a collection.
        List services = new ArrayList<ServiceEntity>(CollectionsKt.collectionSizeOrDefault(serviceList, 10));

        checkShop(shopId, assigneeId);

        for (Service service : serviceList) {
            // These checks run per item, so with an empty list shopId is never checked here.
            Intrinsics.checkNotNullParameter(service, "<this>");
            Intrinsics.checkNotNullParameter(shopId, "shopId");
            ServiceEntity entity;

            if (service instanceof Service.DefaultService) {
                String id = service.getId();

                // Without an assignee the service is stored for "any"
                String assignee = assigneeId == null ? "any" : assigneeId;

                String name = service.getName();

                Currency currency = service.getCost().currency;
                long n = service.getCost().cents;
                // A DefaultService has no ranges, so the entity gets null cost and duration ranges
                // and null assignments.
                CostRange costRange = null;

                Duration duration = service.getDuration();

                DurationRange durationRange = null;

                String description = service.getDescription();
                boolean isPrepaidOnly = service.isPrepaidOnly();

                ServiceCategory category = null;

                Service.Category serviceCategory = service.getCategory();
                // A missing category stays null rather than becoming an empty category.
                if (serviceCategory != null) {
                    category = new ServiceCategory(serviceCategory.id, serviceCategory.name);
                }

                int order = service.getOrder();
                // Each tax is copied field by field into a ServiceTax: id, name, percentage and
                // the included flag.
                List taxes = new ArrayList<ServiceTax>(CollectionsKt.collectionSizeOrDefault(service.getTaxes(), 10));
                for (Service.Tax tax : service.getTaxes()) {
                    Intrinsics.checkNotNullParameter(tax, "<this>");
                    taxes.add(new ServiceTax(tax.id, tax.name, tax.percentage,  tax.included));
                }

                entity = new ServiceEntity(id, shopId, assignee, name, description, isPrepaidOnly,
                    category, order, taxes, currency, n, costRange, duration, durationRange, null);
            } else if (service instanceof Service.RangeOfServices) {
                String id = service.getId();

                String name = service.getName();
                Currency currency = service.getCost().currency;

                long n = service.getCost().cents;

                // The instanceof check above makes this cast succeed. costRange and durationRange
                // are dereferenced directly, so both must be present or a NullPointerException is
                // thrown.
                Service.RangeOfServices part = (Service.RangeOfServices) service;
                Service.RangeOfServices.CostRange costRange
                    = ((Service.RangeOfServices) service).costRange;

                // Only the cents of each bound are kept. For example, bounds of 500 and 1500 cents
                // give CostRange(500, 1500).
                CostRange costRange2 = new CostRange(costRange.minimum.cents, costRange.maximum.cents);

                Duration duration = service.getDuration();

                Service.RangeOfServices.DurationRange durationRange
                    = ((Service.RangeOfServices) service).durationRange;

                DurationRange durationRange2 = new DurationRange(durationRange.minimum,
                    durationRange.maximum);

                String description = service.getDescription();
                boolean isPrepaidOnly = service.isPrepaidOnly();

                ServiceCategory category = null;
                Service.Category serviceCategory = service.getCategory();
                if (serviceCategory != null) {
                    category = new ServiceCategory(serviceCategory.id, serviceCategory.name);
                }

                int order = service.getOrder();
                List taxes = new ArrayList<ServiceTax>(CollectionsKt.collectionSizeOrDefault(service.getTaxes(), 10));
                for (Service.Tax tax : service.getTaxes()) {
                    Intrinsics.checkNotNullParameter(tax, "<this>");
                    taxes.add(new ServiceTax(tax.id, tax.name, tax.percentage,  tax.included));
                }

                // Null assignments on the source stay null, which is different from an empty list.
                List assignments = null;

                Iterable assignments2 = part.assignments;
                if (assignments2 != null) {
                    assignments = new ArrayList<ServiceAssignment>(CollectionsKt.collectionSizeOrDefault(assignments2, 10));
                    for (Service.RangeOfServices.Assignment assignment : part.assignments) {
                        Intrinsics.checkNotNullParameter(assignment, "<this>");
                        Duration duration2 = assignment.duration;
                        Money cost = assignment.cost;

                        // An assignment without its own cost stores null cents rather than zero.
                        Long costInCents = null;
                        if (cost != null) {
                            costInCents = cost.cents;
                        }

                        String assignedTo = assignment.assigneeId;

                        String serviceId = assignment.serviceId;

                        assignments.add(new ServiceAssignment(duration2, costInCents, assignedTo, serviceId));
                    }
                }

                // Range entities are never tied to one assignee; the assigneeId argument only
                // affects DefaultService entries and checkShop.
                entity = new ServiceEntity(id, shopId, "any", name, description, isPrepaidOnly,
                    category, order, taxes, currency, n, costRange2, duration, durationRange2,
                    assignments);
            } else {
                // Any other Service subtype aborts the whole call, and entities built so far are
                // not passed on.
                throw new NoWhenBranchMatchedException();
            }

            // Entities keep the input order.
            services.add(entity);
        }

        // A suspended call is passed on; otherwise the work is done
        Object filtering = filter(services, continuation);
        // Any result that is not the suspension marker is replaced by Unit, so callers always get
        // one completion value.
        if (filtering != CoroutineSingletons.COROUTINE_SUSPENDED) {
            filtering = Unit.INSTANCE;
        }

        return filtering;
    }
}
