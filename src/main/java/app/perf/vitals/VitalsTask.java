/*
 * Runnable that polls a ValueReader and forwards non-null readings to a SampleSink. It reads only
 * when a global value checked on each run equals FOREGROUND.
 */
package app.perf.vitals;

import f0.t0_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VitalsTask implements Runnable {
  public final ValueReader reader;
  public final SampleSink observer;
  public final ScheduledExecutorService executor;
  public final long periodMs;

  public VitalsTask(
      ValueReader reader,
      SampleSink observer,
      ScheduledExecutorService executor,
      long periodMs
  ) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(observer, "observer");
    Intrinsics.checkNotNullParameter(executor, "executor");
    this.reader = reader;
    this.observer = observer;
    this.executor = executor;
    this.periodMs = periodMs;
  }

  @Override
  public void run() {
    if (ec.b_2.a.a().g == jc.i_2.b_2.FOREGROUND) {
      Double y = reader.read();
      // The null check guards the unboxing into onSample's double parameter.
      if (y != null) {
        observer.onSample(y);
      }
    }

    // Runs whether or not a sample was taken, passing the executor, a label, periodMs and this
    // task itself.
    t0_2.a0(executor, "Vitals monitoring", periodMs, TimeUnit.MILLISECONDS, this);
  }
}
