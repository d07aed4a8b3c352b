package localbackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LocalBackendTest {
    private LocalBackend backend;

    @Before
    public void start() {
        backend = LocalBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static final class Answer {
        final int code;
        final JsonElement body;

        Answer(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private Answer call(String method, String path, String body, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "JWT " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Answer(code, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    private String firstFreeTime(String barberId) throws IOException {
        LocalDate from = LocalDate.now(LocalBackend.ZONE).plusDays(1);
        JsonArray days = call("GET", "barber/" + barberId + "/availability?from=" + from + "&to=" + from.plusDays(7) + "&duration=30", null, null).body.getAsJsonArray();
        for (JsonElement day : days) {
            JsonArray morning = day.getAsJsonObject().getAsJsonObject("times").getAsJsonArray("morning");
            if (morning.size() > 0) return morning.get(0).getAsJsonObject().get("time").getAsString();
        }
        throw new AssertionError("no free time");
    }

    private String booking(String barberId, String dateTime) {
        return "{\"barberId\":\"" + barberId + "\",\"dateTime\":\"" + dateTime + "\",\"appointment_service\":[{\"serviceId\":\"service-1\"}],"
                + "\"customer\":{\"firstName\":\"Kim\",\"phone\":\"+12125550199\"}}";
    }

    @Test
    public void listsTheShopsOfABrand() throws IOException {
        Answer answer = call("GET", "home/brand-1?include=photos,address,brand,waitingLists", null, null);
        assertEquals(200, answer.code);
        JsonArray shops = answer.body.getAsJsonObject().getAsJsonArray("shops");
        assertEquals(2, shops.size());
        assertEquals("Main Street Barbers", shops.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, call("GET", "home/brand-1?shopId=shop-2", null, null).body.getAsJsonObject().getAsJsonArray("shops").size());
    }

    @Test
    public void aBookingTakesItsTimeAndACancellationGivesItBack() throws IOException {
        String time = firstFreeTime("barber-1");
        Answer booked = call("POST", "appointment", booking("barber-1", time), null);
        assertEquals(200, booked.code);
        JsonObject appointment = booked.body.getAsJsonObject();
        assertEquals(ZonedDateTime.parse(time).toInstant(), ZonedDateTime.parse(appointment.get("dateTime").getAsString()).toInstant());
        assertEquals(3100, appointment.getAsJsonObject("costs").get("total").getAsLong());

        assertEquals(409, call("POST", "appointment", booking("barber-1", time), null).code);
        assertFalse(time.equals(firstFreeTime("barber-1")));

        String id = appointment.get("id").getAsString();
        assertEquals(200, call("PUT", "appointment/" + id, "{\"status\":1}", null).code);
        assertEquals(time, firstFreeTime("barber-1"));
    }

    @Test
    public void aRescheduleMovesTheBooking() throws IOException {
        String time = firstFreeTime("barber-2");
        String id = call("POST", "appointment", booking("barber-2", time), null).body.getAsJsonObject().get("id").getAsString();
        String later = ZonedDateTime.parse(time).plusHours(2).toString();
        Answer moved = call("PUT", "appointment/" + id, "{\"dateTime\":\"" + later + "\",\"sendNotifications\":true}", null);
        assertEquals(200, moved.code);
        assertEquals(time, firstFreeTime("barber-2"));
    }

    @Test
    public void signInByCodeGivesATokenForTheCustomer() throws IOException {
        String verification = call("POST", "auth-code", "{\"customerId\":\"\",\"phone\":\"+12125550123\"}", null)
                .body.getAsJsonObject().get("verificationToken").getAsString();
        assertEquals(401, call("POST", "code-login", "{\"phoneVerificationToken\":\"" + verification + "\",\"code\":\"0000\"}", null).code);
        JsonObject login = call("POST", "code-login", "{\"phoneVerificationToken\":\"" + verification + "\",\"code\":\"" + LocalBackend.SIGN_IN_CODE + "\"}", null).body.getAsJsonObject();
        String token = login.get("token").getAsString();
        Answer customer = call("GET", "customer", null, token);
        assertEquals("+12125550123", customer.body.getAsJsonObject().get("phone").getAsString());
        assertEquals(401, call("GET", "customer", null, "unknown").code);
    }

    @Test
    public void promoCodesAreCheckedAgainstTheServices() throws IOException {
        String request = "{\"barberId\":\"barber-1\",\"shopId\":\"shop-1\",\"promoCode\":\"%s\",\"services\":[{\"id\":\"service-1\"}]}";
        JsonObject valid = call("POST", "appointment/validate", String.format(request, "save10"), null).body.getAsJsonObject();
        assertEquals(300, valid.getAsJsonObject("promo").get("promoAmount").getAsLong());
        JsonObject invalid = call("POST", "appointment/validate", String.format(request, "NOPE"), null).body.getAsJsonObject();
        assertTrue(invalid.getAsJsonObject("promo").has("error"));
    }

    @Test
    public void anUnknownShopIsAnError() throws IOException {
        Answer answer = call("GET", "v2/shop/nowhere/service", null, null);
        assertEquals(404, answer.code);
        assertEquals("Shop not found", answer.body.getAsJsonObject().get("message").getAsString());
    }
}
