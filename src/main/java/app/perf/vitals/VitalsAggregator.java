/*
 * Keeps running statistics per listener in subscription order and remembers the latest sample in
 * lastValue, which is NaN until the first sample. onSample fans each sample out through
 * notifyListener, which folds it into that listener's VitalInfo, calls onStats and stores the
 * result.
 */
package app.perf.vitals;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives vitals samples and derives aggregate metrics
 * from them, which are then delivered to the listeners
 * subscribed to this instance.
 */
public final class VitalsAggregator implements VitalsSource {

  public final Map<StatsListener, VitalInfo> listeners = new LinkedHashMap<>();
  public double lastValue = Double.NaN;

  @Override
  public void subscribe(StatsListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");

    final double last = this.lastValue;
    synchronized (listeners) {
      // Subscribing the same listener again resets its stats to EMPTY; a stored sample is then
      // replayed at once, so the listener starts with a count of 1.
      listeners.put(listener, VitalInfo.EMPTY);
    }

    if (!Double.isNaN(last)) {
      notifyListener(listener, last);
    }
  }

  @Override
  public void onSample(double x) {
    this.lastValue = x;

    // The put in notifyListener only replaces the value of an existing key, so the map is not
    // structurally changed while this loop walks its keys.
    synchronized (listeners) {
      for (StatsListener listener : listeners.keySet()) {
        notifyListener(listener, x);
      }
    }
  }

  public final void notifyListener(StatsListener listener, double last) {
    VitalInfo current = listeners.get(listener);
    if (current == null) current = VitalInfo.EMPTY;

    int size = current.sampleCount + 1;
    double min = Math.min(last, current.minValue);
    double max = Math.max(last, current.maxValue);
    // This is the running mean: with 2 samples averaging 10 and a new sample of 16, (2 × 10 + 16)
    // / 3 = 12.
    double avg = (current.sampleCount * current.meanValue + last) / size;
    VitalInfo stats = new VitalInfo(size, min, max, avg);
    listener.onStats(stats);
    synchronized (listeners) {
      listeners.put(listener, stats);
    }
  }
}
