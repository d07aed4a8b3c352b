/*
 * A one-argument function object that captures the selected list item and the choose-service state
 * and tests each Service against them.
 */
package chooseservice2;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import animation.BookingChooseServiceAvailableServiceItem;

public final class ServiceCategoryFilter extends Lambda<Boolean> implements Function1<Service, Boolean> {
    public final BookingChooseServiceAvailableServiceItem $selectedItem;
    public final BookingChooseService.State $state;

    public ServiceCategoryFilter(BookingChooseServiceAvailableServiceItem availableServiceItem, BookingChooseService.State bookingChooseService$State) {
        super(1);
        this.$selectedItem = availableServiceItem;
        this.$state = bookingChooseService$State;
    }

    // True for services other than the selected item that lie outside the selected category.
    @Override
    public Boolean invoke(Service service) {
        Service service2 = service;
        // With a null selected item, only a service with a null id counts as the selected one. A
        // null category filter excludes nothing by category. A service without a category matches
        // only a filter whose id is null.
        return Boolean.valueOf(!(Intrinsics.areEqual(service2.getId(), this.$selectedItem == null ? null : this.$selectedItem.getId()) || (this.$state.getCategoryFilter() != null && Intrinsics.areEqual(service2.getCategory() == null ? null : service2.getCategory().id, this.$state.getCategoryFilter().id))));
    }
}
