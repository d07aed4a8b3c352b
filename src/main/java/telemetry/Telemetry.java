package telemetry;

import kotlin.jvm.internal.Intrinsics;

import app.logging2.d_2;
import app.logging2.f_2;
import app.logging2.g_2;
import app.logging2.h_2;

public final class Telemetry {
   public static final uc.a_2 tracer = new uc.a_2();
   /**
    * Not final, so it can be replaced after class initialization.
    */
   public static ub.a_2 sdkLogger;
   public static final ub.a_2 remoteLogger;

   static {
      int ignored = xa.a_2.a;
      Intrinsics.checkNotNullParameter(Boolean.FALSE, "LOGCAT_ENABLED");
      g_2 noOpHandler = new g_2();
      sdkLogger = new ub.a_2(new d_2(noOpHandler, new h_2(tracer)));
      // Remote output goes through LevelFilter, so lower levels are dropped.
      remoteLogger = new ub.a_2(new yb.b_2(new f_2("Datadog", false), LevelFilter.INSTANCE));
   }
}
