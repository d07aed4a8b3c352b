package maps.delegate;

/**
 * Created once when DelegateConstants is loaded.
 */
public final class DelegateInitializer {
}
