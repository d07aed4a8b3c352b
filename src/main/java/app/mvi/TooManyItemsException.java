/*
 * Checked exception whose message reports a name and an item total over 50000. It does not check
 * the limit itself.
 */
package app.mvi;

import kotlin.jvm.internal.Intrinsics;

public final class TooManyItemsException extends Exception {

  public TooManyItemsException(String name, int total) {
    super(name + " tries to save " + total+" that is more then 50000");
    Intrinsics.checkNotNullParameter(name, "name");
  }

}
