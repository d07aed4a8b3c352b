package app.insets.animation;

public interface Transition {

  /**
   * Returns the default state of the transitions.
   */
  static int initDefaultState() {
    return 0;
  }

  /**
   * Always 0, computed once when the interface is initialized.
   */
  int DEFAULT_STATE = initDefaultState();

  /**
   * Reverses this transition.
   */
  void reverse();

  /**
   * Immediately ends every action needed to complete this transition.
   */
  void end();

  /**
   * Starts all of the actions required to manage this state transition.
   */
  void start();
}
