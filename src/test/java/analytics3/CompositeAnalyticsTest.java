/*
 * Checks how CompositeAnalytics passes each call on to the three lists of services given to its
 * constructor. RecordingService appends one string per call to a list that all services in a test
 * share. A single list assertion therefore captures which services were reached and in what order.
 * The tests show event calls reaching services in list order, PII properties going to the third
 * list but not the first, and user properties going the other way. User id and flush reach all
 * three lists. A service's exception reaches the caller, and a null event name is refused.
 */
package analytics3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CompositeAnalyticsTest {

    /**
     * Each string starts with the service name and the method and ends with the arguments, so the
     * same call made to two services gives two different entries.
     */
    static class RecordingService implements AnalyticsAndPiiService {
        final String name;
        final List<String> calls;

        RecordingService(String name, List<String> calls) {
            this.name = name;
            this.calls = calls;
        }

        @Override public void logEvent(AnalyticsEvent analyticsEvent, Map<String, ?> map) { calls.add(name + ":logEvent:" + analyticsEvent + ":" + map); }
        @Override public void setUserProperties(Map<String, String> map) { calls.add(name + ":setUserProperties:" + map); }
        @Override public void trackEvent(String eventName, Map<String, ?> map) { calls.add(name + ":trackEvent:" + eventName + ":" + map); }
        @Override public void trackScreen(String screen, Map<String, ?> map) { calls.add(name + ":trackScreen:" + screen + ":" + map); }
        @Override public void flush() { calls.add(name + ":flush"); }
        @Override public void setUserId(String userId) { calls.add(name + ":setUserId:" + userId); }
        @Override public void setPiiProperties(Map<String, String> map) { calls.add(name + ":setPiiProperties:" + map); }
    }

    @Test
    public void eventsReachEveryAnalyticsServiceInOrder() {
        List<String> calls = new ArrayList<>();
        RecordingService first = new RecordingService("first", calls);
        RecordingService second = new RecordingService("second", calls);
        // The second and third lists are empty here, so only the order within the first list is
        // tested.
        CompositeAnalytics analytics = new CompositeAnalytics(List.of(first, second), List.of(), List.of());

        analytics.logEvent(new AnalyticsEvent("sign_in", "auth_home", "sign_in_flow"));
        analytics.trackEvent("Reserve Success");

        // Each call reaches both services before the next call starts. logEvent without a map
        // arrives with an empty one, and the event prints as its three constructor arguments in
        // reverse order joined by underscores.
        assertEquals(List.of(
                "first:logEvent:sign_in_flow_auth_home_sign_in:{}",
                "second:logEvent:sign_in_flow_auth_home_sign_in:{}",
                "first:trackEvent:Reserve Success:{}",
                "second:trackEvent:Reserve Success:{}"), calls);
    }

    @Test
    public void personalPropertiesReachOnlyThePiiServices() {
        List<String> calls = new ArrayList<>();
        RecordingService plain = new RecordingService("plain", calls);
        RecordingService pii = new RecordingService("pii", calls);
        // plain goes in the first list and pii in the third, so each entry below shows which list
        // a call was sent to.
        CompositeAnalytics analytics = new CompositeAnalytics(List.of(plain), List.of(), List.of(pii));

        analytics.setPiiProperties(Map.of("email", "a@b.c"));
        analytics.setUserProperties(Map.of("plan", "free"));

        // Neither call is copied to the other list: the PII map reaches only pii, and the user
        // properties reach only plain.
        assertEquals(List.of("pii:setPiiProperties:{email=a@b.c}", "plain:setUserProperties:{plan=free}"), calls);
    }

    @Test
    public void userIdAndFlushReachIdentifiableServicesToo() {
        List<String> calls = new ArrayList<>();
        RecordingService plain = new RecordingService("plain", calls);
        RecordingService identifiable = new RecordingService("identifiable", calls);
        RecordingService pii = new RecordingService("pii", calls);
        CompositeAnalytics analytics = new CompositeAnalytics(List.of(plain), List.of(identifiable), List.of(pii));

        analytics.setUserId("42");
        analytics.flush();

        // All setUserId calls finish before any flush, and within each call the lists are visited
        // first, second, third.
        assertEquals(List.of("plain:setUserId:42", "identifiable:setUserId:42", "pii:setUserId:42",
                "plain:flush", "identifiable:flush", "pii:flush"), calls);
    }

    @Test
    public void aFailingServiceStopsTheRestOfThatCall() {
        List<String> calls = new ArrayList<>();
        // This anonymous subclass throws before it records anything, so any entry in calls can
        // only have come from after.
        AnalyticsService failing = new RecordingService("failing", calls) {
            @Override public void trackEvent(String eventName, Map<String, ?> map) { throw new IllegalStateException("down"); }
        };
        RecordingService after = new RecordingService("after", calls);
        CompositeAnalytics analytics = new CompositeAnalytics(List.of(failing, after), List.of(), List.of());

        try {
            analytics.trackEvent("Payment Failure", Collections.emptyMap());
            fail("the service's exception should reach the caller");
        } catch (IllegalStateException expected) {
            // An empty list shows that after was never called: the exception from the first
            // service ends the call instead of being caught for each service.
            assertTrue(calls.isEmpty());
        }
    }

    /**
     * With no services registered at all, a null name still throws, so the check runs before any
     * service is reached.
     */
    @Test(expected = NullPointerException.class)
    public void aNullEventNameIsRefused() {
        new CompositeAnalytics(List.of(), List.of(), List.of()).trackEvent(null, Collections.emptyMap());
    }
}
