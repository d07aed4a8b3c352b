package app.lifecycle2;

import component.Component;
import host.HostLifecycle;

/**
 * Provides a {@link Component}, and receives the host's callbacks declared by {@link HostLifecycle}.
 */
public interface ComponentProvider extends HostLifecycle {

    /**
     * Creates the underlying component.
     */
    Component createComponent();
}
