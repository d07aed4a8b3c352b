/*
 * Runnable that, when run, shows the captured reset button through show with its default
 * arguments.
 */
package app.map2;

import com.privovik.squireui.buttons.SquareButton;

public final class ResetButtonRunnable implements Runnable {
  public final SquareButton $resetButton;

  public ResetButtonRunnable(SquareButton $resetButton) {
    this.$resetButton = $resetButton;
  }

  @Override
  public final void run() {
    SquareButton.show$default($resetButton, null, 1);
  }
}
