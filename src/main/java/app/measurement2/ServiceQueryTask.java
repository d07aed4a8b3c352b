package app.measurement2;

import java.util.concurrent.Callable;

/** Queries the service's store with an app id, origin and name. */
public final class ServiceQueryTask implements Callable {
    /**
     * Fields are final and set once, so the task can be handed to another thread after
     * construction.
     */
    public final MeasurementService service;
    public final String appId;
    public final String origin;
    public final String name;

    public ServiceQueryTask(MeasurementService service, String appId, String origin, String name) {
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    @Override
    public final Object call() throws Exception {
        // Initialization must finish before the store is read; otherwise screen may not be
        // assigned yet.
        service.app.ensureInitialized();
        ScreenStore screen = service.app.screen;
        // Fails fast if the store is still absent after initialization rather than failing inside
        // query.
        ObjectsUtil.requireNonNull(screen);
        return screen.query(appId, origin, name);
    }
}
