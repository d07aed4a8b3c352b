/*
 * Exercises LocalBackend over real HTTP. Each test starts a fresh server, sends requests through
 * java.net.http with an optional JWT Authorization header, and parses the JSON replies with Gson.
 * The cases cover the update check against the minimum and latest versions, phone-code sign-in,
 * adding cards and changing the default card, and refusal of a duplicate sign-up.
 */
package localbackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class LocalBackendTest {
    private LocalBackend backend;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void setUp() {
        // A new backend for each test keeps customers, cards and tokens from carrying over into
        // the next test.
        backend = LocalBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private HttpResponse<String> send(String method, String path, String body, String token) throws Exception {
        // Paths are appended directly to baseUrl(), which is why callers write them without a
        // leading slash, as in v2/app/check-update.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // A null token leaves the request without an Authorization header.
        if (token != null) request.header("Authorization", "JWT " + token);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> response) {
        // The body must be a JSON object: an array or a non-object reply makes getAsJsonObject
        // throw.
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void checkUpdateComparesTheVersionWithTheMinimumAndTheLatest() throws Exception {
        backend.minimumVersion = "3.0";
        backend.latestVersion = "3.3";
        String request = "{\"platform\":\"android\",\"applicationId\":\"app\",\"version\":\"%s\"}";
        // 2.9.1 is below the minimum 3.0, so the update is forced. 3.2.3 lies between 3.0 and 3.3,
        // so it is optional. 3.3 equals the latest, so there is none.
        assertEquals("force", json(send("POST", "v2/app/check-update", String.format(request, "2.9.1"), null)).get("update").getAsString());
        assertEquals("optional", json(send("POST", "v2/app/check-update", String.format(request, "3.2.3"), null)).get("update").getAsString());
        assertEquals("none", json(send("POST", "v2/app/check-update", String.format(request, "3.3"), null)).get("update").getAsString());
    }

    @Test
    public void signInByPhoneCodeGivesATokenForTheCustomer() throws Exception {
        // The reply carries the customer id that code-login needs below.
        JsonObject code = json(send("POST", "auth-code", "{\"customerId\":\"\",\"phone\":\"+15550100\"}", null));
        String customerId = code.get("customerId").getAsString();
        assertEquals("+15550100", code.get("phone").getAsString());

        // A code different from SIGN_IN_CODE is answered with 401.
        HttpResponse<String> wrong = send("POST", "code-login", "{\"customerId\":\"" + customerId + "\",\"phoneVerificationToken\":\"0000\"}", null);
        assertEquals(401, wrong.statusCode());

        JsonObject login = json(send("POST", "code-login", "{\"customerId\":\"" + customerId + "\",\"phoneVerificationToken\":\"" + LocalBackend.SIGN_IN_CODE + "\"}", null));
        String token = login.get("token").getAsString();
        assertEquals(customerId, login.getAsJsonObject("user").getAsJsonObject("customer").get("id").getAsString());
        // The login token authenticates GET customer, which answers with the same customer.
        assertEquals(customerId, json(send("GET", "customer", null, token)).get("id").getAsString());
    }

    @Test
    public void cardsAreAddedMadeDefaultAndDeleted() throws Exception {
        JsonObject signUp = json(send("POST", "signup", "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"phone\":\"+15550101\",\"email\":\"ann@example.com\",\"user\":{\"username\":\"ann@example.com\",\"password\":\"secret\"}}", null));
        String customerId = signUp.getAsJsonObject("user").getAsJsonObject("customer").get("id").getAsString();

        // Both cards ask for isDefault false, yet the first card a customer gets comes back as the
        // default.
        JsonObject first = json(send("POST", "customer/" + customerId + "/card", "{\"token\":\"tok_4242\",\"isDefault\":false}", null));
        JsonObject second = json(send("POST", "customer/" + customerId + "/card", "{\"token\":\"tok_1881\",\"isDefault\":false}", null));
        assertTrue(first.get("isDefault").getAsBoolean());
        assertFalse(second.get("isDefault").getAsBoolean());

        String secondId = second.get("id").getAsString();
        // PUT moves the default to the second card. After that card is deleted, the remaining
        // first card is listed as the default again.
        assertTrue(json(send("PUT", "customer/" + customerId + "/card/" + secondId, "{\"isDefault\":true}", null)).get("isDefault").getAsBoolean());
        assertEquals(200, send("DELETE", "customer/" + customerId + "/card/" + secondId, null, null).statusCode());

        String cards = send("GET", "customer/" + customerId + "/card", null, null).body();
        JsonObject remaining = JsonParser.parseString(cards).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(first.get("id").getAsString(), remaining.get("id").getAsString());
        assertTrue(remaining.get("isDefault").getAsBoolean());
    }

    @Test
    public void aSecondSignUpWithTheSameEmailIsRefused() throws Exception {
        String body = "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"phone\":\"+15550101\",\"email\":\"ann@example.com\",\"user\":{\"username\":\"ann@example.com\",\"password\":\"secret\"}}";
        assertEquals(200, send("POST", "signup", body, null).statusCode());
        // Signing up again with the same email is refused with 409.
        assertEquals(409, send("POST", "signup", body, null).statusCode());
    }
}
