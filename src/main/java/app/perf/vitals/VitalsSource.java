/*
 * A SampleSink that also takes StatsListener subscriptions.
 */
package app.perf.vitals;

public interface VitalsSource extends SampleSink {

  void subscribe(StatsListener listener);
}
