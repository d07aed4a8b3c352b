/*
 * The constructor passes a string from a static helper to Exception, so the ids are fixed into the
 * message when the exception is created and later changes to the shop, barber or services do not
 * alter it.
 */
package app.booking.chooseTime;


import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Exception whose message lists the shop, barber and service ids of a booking selection,
 * so they can be reported.
 */
public final class BookingSelectionException extends java.lang.Exception {

    public BookingSelectionException(@org.jetbrains.annotations.NotNull
    Shop shop, @org.jetbrains.annotations.NotNull
    SelectedBarberInfo barberInfo, @org.jetbrains.annotations.NotNull
    List<? extends Service> services) {
        // The message has to exist before the superclass constructor runs, which is why
        // buildMessage is static and uses no instance state.
        super(buildMessage(shop, barberInfo, services));
    }

    /**
     * Example: shop id "s1", barber id null and services with ids "a" and "b" give "shopId: s1,
     * barberId (or null if any): null, serviceIds: [a, b]". An empty list gives "serviceIds: []".
     */
    private static final java.lang.String buildMessage(Shop shop, SelectedBarberInfo barberInfo, List<? extends Service> services) {
        java.lang.String shopId = shop.getId();
        java.lang.String barberId = barberInfo.getBarberId();
        Collection<java.lang.Object> serviceIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
        Iterator<? extends Service> iterator = services.iterator();
        while (iterator.hasNext()) {
            serviceIds.add(iterator.next().getId());
        }
        return new java.lang.StringBuilder().append("shopId: ").append(shopId).append(", barberId (or null if any): ").append(barberId).append(", serviceIds: ").append(serviceIds).toString();
    }
}
