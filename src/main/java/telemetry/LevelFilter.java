/*
 * Two-argument Kotlin function that ignores its second argument and returns true only when the
 * level's int value equals Integer.MAX_VALUE.
 */
package telemetry;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LevelFilter extends Lambda implements Function2 {
   public static final LevelFilter INSTANCE = new LevelFilter();

   @Override
   public Object invoke(Object level, Object throwable) {
      int intValue = ((Number) level).intValue();
      return intValue >= Integer.MAX_VALUE;
   }

   public LevelFilter() {
      super(2);
   }
}
