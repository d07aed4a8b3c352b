/*
 * Takes each list of services emitted by an RxJava stream and saves it in the service repository's
 * cache under the shop id and barber id captured at construction, then writes a debug log line.
 * The same repository and ids are reused for every emission.
 */
package actions;

import com.privovik.squire.data.repositories.ServiceRepository;
import com.privovik.squire.data.repositories.cache.services.ServicesCache;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.util.List;

public final class BarberServicesCacheConsumer implements Consumer {
    public final ServiceRepository repository;
    public final String shopId;
    public final String barberId;

    public BarberServicesCacheConsumer(ServiceRepository serviceRepository, String shopId, String barberId) {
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
        // Every null check runs before saveServices, so a null list or id throws and nothing is
        // written to the cache.
        Intrinsics.checkNotNullExpressionValue(services, "it");
        // saveServices takes the shop id, then the list, then the barber id.
        cache.saveServices(shopId, services, barberId);
        Logger.Companion.debug("Services for barber %s in shop %s cached", barberId, shopId);
    }
}
