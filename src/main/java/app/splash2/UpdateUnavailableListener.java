/*
 * Failure callback for a Play services Task: it logs the exception with a fixed message, then
 * calls onUnavailable with deps.
 */
package app.splash2;

import logging.Logger;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class UpdateUnavailableListener implements OnFailureListener {

  public final Function1 onUnavailable;
  public final Object deps;

  public UpdateUnavailableListener(Function1 onUnavailable, Object deps) {
    this.onUnavailable = onUnavailable;
    this.deps = deps;
  }

  @Override
  public void onFailure(final Exception e) {
    Logger.INSTANCE.logError(e, "Update is not available at Google Play");
    // Runs after logging, so the error is logged even if the callback throws.
    onUnavailable.invoke(deps);
  }
}
