/*
 * Reports user identity through the shared analytics helper: setUserId passes the id, while flush
 * passes null in its place with the same remaining arguments.
 */
package app.crash;

import analytics3.IdentifiableService;

import analytics.AnalyticsHelper;

public final class DefaultUserReporter implements IdentifiableService {
    @Override // analytics3.IdentifiableService
    public void flush() {
        AnalyticsHelper.setUser(null, null, null, null, 14);
    }

    @Override // analytics3.IdentifiableService
    public void setUserId(String userId) {
        AnalyticsHelper.setUser(userId, null, null, null, 14);
    }
}
