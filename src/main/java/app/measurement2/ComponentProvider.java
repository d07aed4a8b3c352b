package app.measurement2;

/**
 * A measurement flag, named by its key.
 */
public final class ComponentProvider {
    public final String name;

    public ComponentProvider(String name) {
        this.name = name;
    }
}
