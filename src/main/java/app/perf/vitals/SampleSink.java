package app.perf.vitals;

/**
 * Receives vitals samples.
 */
public interface SampleSink {
  /**
   * VitalsAggregator stores every value, NaN included, as its latest.
   */
  void onSample(double value);
}
