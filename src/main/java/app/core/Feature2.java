/*
 * Contract for a permission-aware feature that is initialized from a CoreConfig and can later be
 * unregistered.
 */
package app.core;

import app.permission.PermissionAware;

public interface Feature2 extends PermissionAware {
    void setEventMapper(DatadogContext context);

    void initialize(CoreConfig coreConfig);

    void unregister();
}
