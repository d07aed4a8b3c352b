package analytics3;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Every analytics service is also identifiable, so it must support flush and setUserId.
 */
public interface AnalyticsService extends IdentifiableService {
    void logEvent(AnalyticsEvent analyticsEvent, Map<String, ? extends Object> map);

    void setUserProperties(Map<String, String> map);

    void trackEvent(String eventName, Map<String, ? extends Object> map);

    void trackScreen(String screen, Map<String, ? extends Object> map);

    default void logEvent(AnalyticsEvent analyticsEvent) {
        logEvent(analyticsEvent, MapsKt.emptyMap());
    }

    default void trackEvent(String eventName) {
        trackEvent(eventName, MapsKt.emptyMap());
    }

    default void trackBookingCompleted(boolean isAppointment, int servicesCount) {
        trackEvent(isAppointment ? "Reserve Success" : "Waitlist Success", MapsKt.mapOf(new kotlin.Pair<>("services", servicesCount)));
    }

    // Bridges for calls that leave out the params argument
    public static final class AnalyticsServiceDefaults {
        /**
         * Bit 1 of the mask marks the params argument as left out, so an empty map is used; with that
         * bit clear the given map is passed.
         */
        public static void trackEvent$default(AnalyticsService analyticsService, String eventName, Map map, int i, Object marker) {
            analyticsService.trackEvent(eventName, (i & 2) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * Same mask rule as trackEvent$default: bit 1 picks an empty map, otherwise the given map goes through.
         */
        public static void logEvent$default(AnalyticsService analyticsService, AnalyticsEvent analyticsEvent, Map map, int i, Object marker) {
            analyticsService.logEvent(analyticsEvent, (i & 2) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    public static final class DefaultImpls {
        public static void trackEvent$default(AnalyticsService analyticsService, String eventName, Map map, int i, Object marker) {
            AnalyticsServiceDefaults.trackEvent$default(analyticsService, eventName, map, i, marker);
        }

        public static void track$default(AnalyticsService analyticsService, String eventName, Map map, int i, Object marker) {
            trackEvent$default(analyticsService, eventName, map, i, marker);
        }
    }
}
