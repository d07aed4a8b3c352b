/*
 * Abstract broadcast receiver that carries a shared atomic flag, false at first, for tracking
 * whether it is registered.
 */
package broadcast;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OnceBroadcastReceiver extends BroadcastReceiver {
  public final AtomicBoolean registered = new AtomicBoolean(false);
}
