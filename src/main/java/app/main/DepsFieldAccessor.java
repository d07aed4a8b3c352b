/*
 * Acts as a single shared one-argument function that takes a Main.Deps and returns its navigator
 * field; a null argument throws at the non-null check.
 */
package app.main;

import com.privovik.squire.android.main.Main;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldAccessor extends Lambda implements Function1 {
  public static final DepsFieldAccessor INSTANCE = new DepsFieldAccessor();

  public DepsFieldAccessor() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    Main.Deps $this$$receiver = (Main.Deps) obj;
    Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
    return $this$$receiver.navigator;
  }
}
