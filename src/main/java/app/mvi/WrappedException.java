/*
 * Checked exception that carries another throwable, which must be non-null, as its cause.
 */
package app.mvi;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends Exception {

    public WrappedException(Throwable err) {
      super(err);
      Intrinsics.checkNotNullParameter(err, "cause");
    }
  }
