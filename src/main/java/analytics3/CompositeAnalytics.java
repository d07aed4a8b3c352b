/*
 * Fans every analytics call out to lists of delegate services, so callers talk to one
 * AnalyticsAndPiiService. Event, screen, user-property and logEvent calls go only to the analytics
 * list, and PII properties go only to the PII list. flush and setUserId run over all three lists
 * in turn. Delegates are called in list order on the caller's thread, and an exception from one
 * stops the loop, so the delegates after it get nothing.
 */
package analytics3;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeAnalytics implements AnalyticsAndPiiService {
    public final List<AnalyticsService> analyticsServices;
    public final List<IdentifiableService> identifiableServices;
    public final List<PiiService> piiServices;

    @SuppressWarnings("unchecked")
    public CompositeAnalytics(List<? extends AnalyticsService> analyticsServices, List<? extends IdentifiableService> identifiableServices, List<? extends PiiService> piiServices) {
        Intrinsics.checkNotNullParameter(analyticsServices, "analyticsServices");
        Intrinsics.checkNotNullParameter(identifiableServices, "identifiableServices");
        Intrinsics.checkNotNullParameter(piiServices, "piiServices");
        // The casts keep the caller's own list objects rather than copies, so later changes to
        // those lists change which delegates are reached.
        this.analyticsServices = (List<AnalyticsService>) analyticsServices;
        this.identifiableServices = (List<IdentifiableService>) identifiableServices;
        this.piiServices = (List<PiiService>) piiServices;
    }

    @Override
    public void flush() {
        // A service placed in more than one list is flushed once per list it appears in: first the
        // analytics list, then identifiable, then PII.
        for (AnalyticsService analyticsService : this.analyticsServices) {
            analyticsService.flush();
        }
        for (IdentifiableService identifiableService : this.identifiableServices) {
            identifiableService.flush();
        }
        for (PiiService piiService : this.piiServices) {
            piiService.flush();
        }
    }

    @Override
    public void trackEvent(String eventName, Map<String, ? extends Object> map) {
        // Null names and params are rejected before any delegate is called, so a bad call reaches
        // none of them.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(map, "params");
        for (AnalyticsService analyticsService : this.analyticsServices) {
            analyticsService.trackEvent(eventName, map);
        }
    }

    @Override
    public void trackScreen(String screen, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(map, "params");
        for (AnalyticsService analyticsService : this.analyticsServices) {
            analyticsService.trackScreen(screen, map);
        }
    }

    @Override
    public void setUserProperties(Map<String, String> map) {
        // Each analytics delegate receives the same map instance, and no copy is made here.
        Iterator<AnalyticsService> it = this.analyticsServices.iterator();
        while (it.hasNext()) {
            it.next().setUserProperties(map);
        }
    }

    @Override
    public void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        for (AnalyticsService analyticsService : this.analyticsServices) {
            analyticsService.setUserId(userId);
        }
        // As in flush, a delegate present in several lists gets the id once per list.
        for (IdentifiableService identifiableService : this.identifiableServices) {
            identifiableService.setUserId(userId);
        }
        for (PiiService piiService : this.piiServices) {
            piiService.setUserId(userId);
        }
    }

    @Override // analytics3.AnalyticsService
    public void logEvent(AnalyticsEvent analyticsEvent, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        Intrinsics.checkNotNullParameter(map, "params");
        for (AnalyticsService analyticsService : this.analyticsServices) {
            analyticsService.logEvent(analyticsEvent, map);
        }
    }

    @Override // analytics3.PiiService
    public void setPiiProperties(Map<String, String> map) {
        Iterator<PiiService> it = this.piiServices.iterator();
        while (it.hasNext()) {
            it.next().setPiiProperties(map);
        }
    }
}
