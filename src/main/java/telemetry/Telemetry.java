/*
 * Builds two loggers once at class load. sdkLogger writes through a DualLogHandler that pairs a
 * no-op handler with a TelemetryLogHandler bound to tracer. remoteLogger wraps a LogcatLogHandler
 * in a ConditionalLogHandler gated by LevelFilter.
 */
package telemetry;

import kotlin.jvm.internal.Intrinsics;

import app.logging2.ConditionalLogHandler;
import app.logging2.DualLogHandler;
import app.logging2.LogcatLogHandler;
import app.logging2.NoOpLogHandler;
import app.logging2.TelemetryLogHandler;
import logging2.Logger;

public final class Telemetry {
   /**
    * Declared ahead of the static block, so it already exists when the block hands it to
    * TelemetryLogHandler.
    */
   public static final Telemetry tracer = new Telemetry();
   public static Logger sdkLogger;
   public static final Logger remoteLogger;

   static {
      Intrinsics.checkNotNullParameter(Boolean.FALSE, "LOGCAT_ENABLED");
      NoOpLogHandler noOpHandler = new NoOpLogHandler();
      sdkLogger = new Logger(new DualLogHandler(noOpHandler, new TelemetryLogHandler(tracer)));
      remoteLogger = new Logger(new ConditionalLogHandler(new LogcatLogHandler("Datadog", false), LevelFilter.INSTANCE));
   }
}
