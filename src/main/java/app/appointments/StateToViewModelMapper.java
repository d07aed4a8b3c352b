/*
 * Builds the list screen's view model from the feature state. One pass over state.appointments
 * emits an optional "Upcoming" header, one "Past" header before the first appointment older than
 * now, and one AppointmentItem per appointment with a title and a time line. The loading and
 * loaded flags are copied through unchanged.
 */
package app.appointments;

import appointments.list.AppointmentsListScreen;


import com.privovik.common.utils.DisplayTimeFormatter;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.Barber;
import com.privovik.entities.Shop;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;


import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import app.ui.list.TimeListItem;

import kotlin.jvm.internal.Intrinsics;

public final class StateToViewModelMapper implements Function1 {
    public static final StateToViewModelMapper INSTANCE = new StateToViewModelMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String timeText;
        AppointmentsListFeature.State state = (AppointmentsListFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList arrayList = new ArrayList();
        // One instant is taken for the whole pass, so every comparison in this call uses the same
        // time.
        Date date = new Date();
        // Only the first appointment decides the Upcoming header, and an appointment at exactly
        // now counts as upcoming because the test is >= 0. An empty list gets no headers at all.
        if (!state.appointments.isEmpty() && state.appointments.get(0).getDateTime().compareTo(date) >= 0) {
            arrayList.add(new TimeListItem.Header("Upcoming", false, false, null, 14, null));
        }
        boolean pastHeaderAdded = false;
        for (Appointment appointment : state.appointments) {
            // Example: appointments for tomorrow, yesterday and last week give Upcoming, tomorrow,
            // Past, yesterday, last week; an upcoming appointment placed after a past one gets no
            // header of its own.
            if (!pastHeaderAdded && appointment.getDateTime().compareTo(date) < 0) {
                arrayList.add(new TimeListItem.Header("Past", false, false, null, 14, null));
                pastHeaderAdded = true;
            }
            Barber barber = appointment.getBarber();
            String lastName;
            // The suffix is added only when there is a barber with a non-empty last name, so
            // subSequence(0, 1) below always has a character to take.
            boolean hasNoLastName = barber == null || (lastName = barber.getLastName()) == null || lastName.length() == 0;
            String str = "";
            if (!hasNoLastName) {
                // Only the initial of the barber's last name is shown
                Barber barber1 = appointment.getBarber();
                String lastName2 = barber1 != null ? barber1.getLastName() : null;
                // Example: last name "Smith" gives the suffix " S", so the title reads like
                // "Haircut with John S.".
                str = " " + (lastName2 != null ? lastName2.subSequence(0, 1) : null);
            }
            RealmList<AppointmentService> appointmentService = appointment.getAppointmentService();
            AppointmentService service;
            String name;
            // The title uses only the first service; its name is passed through StringsKt.capitalize.
            String str2 = (appointmentService != null && !appointmentService.isEmpty() && (service = appointmentService.get(0)) != null && (name = service.getName()) != null) ? StringsKt.capitalize(name) : null;
            Barber barber2 = appointment.getBarber();
            String str3 = null;
            String title = str2 + " with " + (barber2 != null ? barber2.getFirstName() : null) + str + ".";
            // Cancelled appointments show the word Cancelled instead of a time range, and the
            // cancelled flag is also passed to the item.
            if (appointment.isCancelled()) {
                timeText = "Cancelled";
            } else {
                DisplayTimeFormatter displayTimeFormatter = DisplayTimeFormatter.defaultInstance;
                Date dateTime = appointment.getDateTime();
                Shop shop = appointment.getShop();
                String timezone = shop != null ? shop.getTimezone() : null;
                // Start and end are both formatted in the shop's timezone, or with a null timezone
                // when there is no shop, and are joined as start date-time, a dash, then end time.
                String formatDateTime = displayTimeFormatter.formatDateTime(dateTime, timezone);
                Date endTime = appointment.getEndTime();
                Shop shop2 = appointment.getShop();
                if (shop2 != null) {
                    str3 = shop2.getTimezone();
                }
                timeText = formatDateTime + " - " + displayTimeFormatter.formatTime(endTime, str3);
            }
            arrayList.add(new TimeListItem.AppointmentItem(title, timeText, appointment.isCancelled(), appointment));
        }
        return new AppointmentsListScreen.ViewModel(arrayList, state.loading, state.isLoaded);
    }
}
