package app.main;

public interface BooleanSource {
  /**
   * Stream of the current enabled state as Boolean values.
   */
  ax.j_2<Boolean> observeEnabled();
}
