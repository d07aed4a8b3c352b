package app.perf.vitals;

/**
 * Returns the latest sample for a given vitals monitor,
 * or null if it was unable to generate a sample.
 */
public interface ValueReader {
  /**
   * Boxed so that null can signal a failed reading, which callers skip.
   */
  Double read();
}
