/*
 * Consumes lists of services emitted by an RxJava stream and writes each list into the
 * repository's services cache for one shop and one barber, fixed when the object is built. After
 * each save it logs a debug line naming both ids.
 */
package actions;

import com.privovik.squire.data.repositories.ServiceRepository;
import com.privovik.squire.data.repositories.cache.services.ServicesCache;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.util.List;

public final class BarberServicesCacheLogger implements Consumer {
    public final ServiceRepository repository;
    public final String shopId;
    public final String barberId;

    public BarberServicesCacheLogger(ServiceRepository serviceRepository, String shopId, String barberId) {
        this.repository = serviceRepository;
        this.shopId = shopId;
        this.barberId = barberId;
    }

    @Override
    public final void accept(Object obj) {
        ServiceRepository repository = this.repository;
        String shopId = this.shopId;
        String barberId = this.barberId;
        List services = (List) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(shopId, "$shopId");
        Intrinsics.checkNotNullParameter(barberId, "$barberId");
        ServicesCache cache = repository.cache;
        // Because this check throws on a null list, neither the cache write nor the log line is
        // reached for it.
        Intrinsics.checkNotNullExpressionValue(services, "it");
        cache.saveServices(shopId, services, barberId);
        // The barber id goes first in the format arguments to match the first %s.
        Logger.Companion.debug("Services for barber %s in shop %s cached", barberId, shopId);
    }
}
