package app.measurement2;

/**
 * The measurement flags that the component suppliers read.
 */
public final class Components {
    public static final ComponentProvider instance = new ComponentProvider("component");

    private Components() {
    }
}
