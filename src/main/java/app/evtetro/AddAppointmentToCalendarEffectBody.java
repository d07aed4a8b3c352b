/*
 * Suspend body that builds a calendar event from a booked appointment and passes it to the
 * calendar event creator held in the PriviZa dependencies. invoke makes a fresh copy bound to the
 * given continuation and dependencies, then runs invokeSuspend on it at once, so the work happens
 * synchronously without suspending. invokeSuspend derives the title, the start and end times, a
 * five-argument description and the shop address used as the location.
 */
package app.evtetro;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.appointments.Appointment;
import com.privovik.squire.data.features.common.Name;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import kotlin.collections.CollectionsKt;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.ui.scroll.ModelUtils;

/**
 * Builds the calendar event of the booked appointment and hands it to the calendar event creator.
 */
@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa$Effects$AddAppointmentToCalendar$1", f = "PriviZa.kt", l = {}, m = "invokeSuspend")
public final class AddAppointmentToCalendarEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the fresh copy before invokeSuspend runs. invokeSuspend casts it to the
    // PriviZa dependencies, so it has to be filled in first.
    public Object deps;
    public final Appointment.Booked appointment;

    @Override
    public Object invoke(Object scopeObject, Object depsObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        PriviZa.Deps deps = (PriviZa.Deps) depsObject;
        Continuation continuation = (Continuation) continuationObject;
        // A new instance per call keeps one run's dependencies off the template held by the
        // effect.
        AddAppointmentToCalendarEffectBody body = new AddAppointmentToCalendarEffectBody(appointment, continuation);
        body.deps = deps;
        Unit unit = Unit.INSTANCE;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result carries a failure. invoke always passes Unit here.
        ModelUtils.throwOnFailure(result);
        CalendarEventCreator calendarEventCreator = ((PriviZa.Deps) deps).calendarEventCreator;
        Appointment.Booked booked = appointment;
        Intrinsics.checkNotNullParameter(booked, "<this>");
        // Title rule: use the first booked service's name if there is one, otherwise the default
        // title string resource. Both an empty service list and a null first name lead to the
        // default.
        Appointment.Service service = CollectionsKt.firstOrNull(booked.bookingServices);
        String serviceName;
        Text title;
        if (service != null && (serviceName = service.name) != null) {
            title = new Text.PlainText(serviceName);
        } else {
            title = new Text.ResText(com.privovik.SquireDapper.R.string.calendar_event_title_default, null, 2, null);
        }
        // The booked instant is moved to the device's zone, so the event keeps the same moment in
        // local time. The end is the start plus the booked duration; for example, a 10:00 start
        // with 45 minutes ends at 10:45.
        ZonedDateTime start = booked.dateTime.value.withZoneSameInstant(ZoneId.systemDefault());
        ZonedDateTime end = start.plus(booked.duration);
        Iterable iterable = booked.bookingServices;
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        for (Appointment.Service bookedService : (Iterable<Appointment.Service>) iterable) {
            // Each service becomes its non-null name and description joined by " - ": name "Cut"
            // with description "Short" gives "Cut - Short", and with no description just "Cut". A
            // limit of -1 means every part is kept.
            list.add(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{bookedService.name, bookedService.description}), " - ", "", "", -1, "...", null));
        }
        // The list's toString has the form "[a, b]"; the brackets are cut off further down.
        String servicesText = list.toString();
        Object[] args = new Object[5];
        String confirmationCode = booked.confirmationCode;
        String customerName = "";
        // Description arguments, in order: confirmation code, barber full name, customer full
        // name, duration and services text. Any missing text value becomes an empty string.
        args[0] = confirmationCode == null ? "" : confirmationCode;
        Appointment.Barber barber = booked.bookingBarber;
        Name barberName;
        String barberFullName;
        // A null at any step, whether barber, name or full name, gives an empty barber name.
        if (barber == null || (barberName = barber.name) == null || (barberFullName = barberName.fullName) == null) {
            barberFullName = "";
        }
        args[1] = barberFullName;
        Customer customer = booked.bookingCustomer;
        if (customer != null) {
            Name name = customer.name;
            if (name != null) {
                String fullName = name.fullName;
                if (fullName != null) {
                    customerName = fullName;
                }
            }
        }
        args[2] = customerName;
        // The duration is passed as an object, not as text.
        args[3] = booked.duration;
        // Strips the surrounding brackets of the list's string form.
        String services = servicesText.substring(1, servicesText.length() - 1);
        Intrinsics.checkNotNullExpressionValue(services, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // With no services the list string is "[]", so services ends up empty.
        args[4] = services;
        List descriptionArgs = CollectionsKt.listOf(args);
        Text.ResText description = new Text.ResText(com.privovik.SquireDapper.R.string.calendar_event_description, descriptionArgs);
        // The location text is the toString form of the shop's address.
        String address = booked.bookingShop.getAddress().toString();
        Text.PlainText location = new Text.PlainText(address);
        Intrinsics.checkNotNullExpressionValue(end, "end");
        // The event is handed off and no message is produced; the body returns Unit.
        calendarEventCreator.addEvent(new CalendarEventCreator.CalendarEvent(title, description, location, start, end));
        return Unit.INSTANCE;
    }

    // Arity 3 matches the scope, dependencies and continuation that invoke receives.
    public AddAppointmentToCalendarEffectBody(Appointment.Booked booked, Continuation<? super AddAppointmentToCalendarEffectBody> continuation) {
        super(3, (Continuation) continuation);
        appointment = booked;
    }
}
