/*
 * A function object that turns one Service into the list item shown for it. It uses the captured
 * state's selected services to mark selection and passes the captured flag through unchanged.
 */
package chooseservice2;

import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;

import kotlin.collections.EmptyList;

import app.booking.formatting.BookingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import animation.BookingChooseServiceAvailableServiceItem;

public final class ServiceToListItemMapper extends Lambda<BookingChooseServiceAvailableServiceItem> implements Function1<Service, BookingChooseServiceAvailableServiceItem> {
    public final BookingChooseService.State $state;
    public final boolean $itemFlag;

    public ServiceToListItemMapper(BookingChooseService.State bookingChooseService$State, boolean z) {
        super(1);
        this.$state = bookingChooseService$State;
        this.$itemFlag = z;
    }

    @Override
    public BookingChooseServiceAvailableServiceItem invoke(Service service) {
        Service service2 = service;
        String id = service2.getId();
        String name = service2.getName();
        String description = service2.getDescription();
        // A missing price or duration becomes an empty PlainText, so the item always receives
        // non-null text.
        Text servicePriceText = BookingUtilsKt.servicePriceText(service2);
        boolean isSelected = false;
        if (servicePriceText == null) {
            servicePriceText = new Text.PlainText("");
        }
        Text text = servicePriceText;
        Text serviceDurationText = BookingUtilsKt.serviceDurationText(service2);
        if (serviceDurationText == null) {
            serviceDurationText = new Text.PlainText("");
        }
        Text text2 = serviceDurationText;
        List<Service> list = this.$state.selectedServices;
        // A List always passes the instanceof Collection test, so only isEmpty decides whether to
        // search. The item is marked selected when any selected service has the same id; an empty
        // selection leaves it unselected.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Service> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(it.next().getId(), service2.getId())) {
                    isSelected = true;
                    break;
                }
            }
        }
        boolean itemFlag = this.$itemFlag;
        // Duration text is passed before price text in the constructor order, and the trailing
        // list starts empty.
        return new BookingChooseServiceAvailableServiceItem(id, name, description, text2, text, isSelected, itemFlag, EmptyList.INSTANCE);
    }
}
