/*
 * Static helpers for a float transform and grouped null checks.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;

public final class MathUtils {
  /**
   * Computes (f2 - f3) * f4 + f5, e.g. (10 - 4) * 2 + 1 = 13.
   */
  public static float scaleOffset(float f2, float f3, float f4, float f5) {
    return ((f2 - f3) * f4) + f5;
  }

  /**
   * Takes four value-then-name pairs and checks them left to right. The first null value fails,
   * named by the string after it.
   */
  public static void checkNotNullPairs(String arg1, String arg2,
                                       String arg3, String arg4, String arg5, String arg6,
                                       String arg7, String arg8) {
    Intrinsics.checkNotNullParameter(arg1, arg2);
    Intrinsics.checkNotNullParameter(arg3, arg4);
    Intrinsics.checkNotNullParameter(arg5, arg6);
    Intrinsics.checkNotNullParameter(arg7, arg8);
  }

}
