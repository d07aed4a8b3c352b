package values;

/**
 * Where a value that a PairChangeListener receives came from.
 */
public interface ValueSource {
}
