/*
 * Static helpers that write customers, services, appointments, saved cards and sign-in tokens
 * straight into a LocalBackend's maps, so tests can set up data without HTTP calls. Each helper
 * except isSignedIn writes into the backend it is given, and services and appointments all belong
 * to shop-1. card() reads the customer from the backend, so customer() must already have run for
 * that id.
 */
package localbackend;

import java.time.ZonedDateTime;
import java.util.Arrays;

/**
 * Puts a signed-up customer and their booked appointment straight into the backend stand-in.
 */
public final class Bookings {
    private Bookings() {
    }

    public static LocalBackend.Customer customer(LocalBackend backend, String id) {
        LocalBackend.Customer customer = new LocalBackend.Customer(id);
        customer.firstName = "Alex";
        customer.lastName = "Stone";
        customer.phone = "+15550100";
        customer.email = "alex@example.com";
        // Replaces any customer already stored under this id, together with the cards that were
        // added to it.
        backend.customers.put(id, customer);
        return customer;
    }

    public static LocalBackend.Service service(LocalBackend backend, String id, String name, long cost, int minutes) {
        LocalBackend.Service service = new LocalBackend.Service(id, "shop-1", name, cost, minutes);
        backend.services.put(id, service);
        return service;
    }

    public static LocalBackend.Appointment appointment(LocalBackend backend, String id, String customerId, ZonedDateTime start) {
        // The confirmation code defaults to the id with a C- prefix, so id a7 gives C-a7.
        return appointment(backend, id, customerId, start, "C-" + id);
    }

    public static LocalBackend.Appointment appointment(LocalBackend backend, String id, String customerId, ZonedDateTime start, String confirmationCode) {
        LocalBackend.Appointment appointment = new LocalBackend.Appointment(id, "shop-1", customerId, confirmationCode);
        appointment.barberId = "barber-1";
        appointment.serviceIds = Arrays.asList("service-1");
        // Converts to the backend zone while keeping the instant, so a start given in another zone
        // stores the same moment.
        appointment.start = start.withZoneSameInstant(LocalBackend.ZONE);
        backend.appointments.put(id, appointment);
        return appointment;
    }

    public static void card(LocalBackend backend, String customerId, String cardId, String last4) {
        com.google.gson.JsonObject details = new com.google.gson.JsonObject();
        details.addProperty("last4", last4);
        details.addProperty("exp_year", 2030);
        details.addProperty("exp_month", 12);
        details.addProperty("brand", "Visa");
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("id", cardId);
        // The first card stored for a customer becomes the default and later ones do not. This
        // line fails if customer() was never called for this id.
        card.addProperty("isDefault", backend.customers.get(customerId).cards.isEmpty());
        card.add("details", details);
        backend.customers.get(customerId).cards.add(card);
    }

    public static boolean isSignedIn(LocalBackend backend, String token) {
        return backend.tokens.containsKey(token);
    }

    public static String signIn(LocalBackend backend, String customerId) {
        // The token is derived from the customer id, so customer c1 gets token-c1, and signing in
        // twice reuses the same entry.
        String token = "token-" + customerId;
        backend.tokens.put(token, customerId);
        return token;
    }
}
