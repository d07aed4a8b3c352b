/*
 * Maps every SearchEffect to null; the interactor uses it as the transformer when it connects its
 * input to the store's message sink.
 */
package location.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda<Object> implements Function1<SearchEffect, Object> {

  public static final NullResultFunction INSTANCE = new NullResultFunction();

  @Override public Object invoke(SearchEffect searchEffect) {
    Intrinsics.checkNotNullParameter(searchEffect, "it");
    return null;
  }

  public NullResultFunction() {
    super(1);
  }
}
