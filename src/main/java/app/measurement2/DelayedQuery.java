/*
 * Wraps a store query in a Callable so it can run later, passing the three constructor strings
 * through to LocalStore.query.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class DelayedQuery implements Callable {

    public final String origin;

    public final MeasurementBinder owner;

    public final String appId;

    /**
     * Order matters: str is the app id, str2 the origin and str3 the extra value given to the
     * query.
     */
    public DelayedQuery(MeasurementBinder owner, String str, String str2, String str3) {
        this.owner = owner;
        this.appId = str;
        this.origin = str2;
        this.extra = str3;
    }

    public final String extra;

    @Override
    public final Object call() throws Exception {
        // The core is initialized before its store field is read and checked.
        this.owner.core.ensureInitialized();
        LocalStore store = this.owner.core.store;
        MeasurementCore.checkInitialized(store);
        return store.query(this.appId, this.origin, this.extra);
    }
}
