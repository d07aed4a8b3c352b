package app.perf.vitals;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code VitalsSource} implementation which
 * does nothing.
 */
public final class NoOpVitalsSource implements VitalsSource {

  @Override
  public void subscribe(StatsListener listener) {
    // Only checks the argument. The listener is never stored or called.
    Intrinsics.checkNotNullParameter(listener, "listener");
  }

  @Override
  public void onSample(double x) {
  }
}
