/*
 * Checks how the appointments-list feature orders and loads a customer's appointments. It uses the
 * app scope opened on a local backend seeded with four appointments, two ahead of now and two
 * behind. The feature is taken from the scope, and each test waits on the main looper until the
 * state is loaded before asserting.
 */
package com.privovik.squire.ribs.home_screen.appointments_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.profile.AppScopesKt;
import app.profile.RecordingErrorReporter;
import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import localbackend.Bookings;
import localbackend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import toothpick.Scope;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppointmentsListFeatureTest {

    private LocalBackend backend;
    private Scope scope;

    @Before
    public void start() {
        backend = LocalBackend.start();
        Bookings.customer(backend, "customer-1");
        // A single "now" anchors all four dates: 1 and 5 days ahead, 5 and 40 days back. They are
        // seeded out of order, so the order checked below has to come from the feature.
        ZonedDateTime now = ZonedDateTime.now();
        Bookings.appointment(backend, "later", "customer-1", now.plusDays(5));
        Bookings.appointment(backend, "past", "customer-1", now.minusDays(5));
        Bookings.appointment(backend, "sooner", "customer-1", now.plusDays(1));
        Bookings.appointment(backend, "long-ago", "customer-1", now.minusDays(40));
        scope = AppScopesKt.openAppScope(RuntimeEnvironment.getApplication(), backend, new RecordingErrorReporter());
    }

    @After
    public void stop() {
        Toothpick.reset();
        backend.stop();
    }

    /**
     * Reduces appointments to their ids so the order can be compared as plain strings.
     */
    private List<String> ids(List<Appointment> appointments) {
        List<String> ids = new ArrayList<>();
        for (Appointment appointment : appointments) ids.add(appointment.getId());
        return ids;
    }

    @Test
    public void upcomingAppointmentsComeSoonestFirstThenThePastOnes() {
        Customer customer = new Customer();
        customer.setId("customer-1");
        // The customer is saved before the feature is taken from the scope. The other test, which
        // skips this step, ends with no appointments.
        scope.getInstance(CustomerRepository.class).saveCustomer(customer);
        AppointmentsListFeature feature = scope.getInstance(AppointmentsListFeature.class);
        AppScopesKt.awaitMain(() -> feature.getState().isLoaded);

        // Upcoming appointments come nearest first (1, then 5 days ahead), followed by past ones,
        // most recent first (5, then 40 days ago).
        assertEquals(List.of("sooner", "later", "past", "long-ago"), ids(feature.getState().appointments));
    }

    @Test
    public void aFailedLoadStopsTheProgressWithNoAppointments() {
        // No customer is saved here. The load ends with the state marked loaded, an empty list and
        // loading off.
        AppointmentsListFeature feature = scope.getInstance(AppointmentsListFeature.class);
        AppScopesKt.awaitMain(() -> feature.getState().isLoaded);

        assertTrue(feature.getState().appointments.isEmpty());
        assertTrue(!feature.getState().loading);
    }
}
