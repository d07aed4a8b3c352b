/*
 * VitalsAggregator hands each subscriber its own freshly recomputed VitalInfo here.
 */
package app.perf.vitals;

public interface StatsListener {
  void onStats(VitalInfo stats);
}
