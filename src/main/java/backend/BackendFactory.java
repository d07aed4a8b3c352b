package backend;

/**
 * Builds a fresh backend each time it is called.
 */
public interface BackendFactory {
    ax.b_2 createBackend();
}
