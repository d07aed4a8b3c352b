/*
 * The delay argument of hide can be left out; hide$default substitutes 0 when the lowest bit of
 * mask marks it as omitted.
 */
package progress;

public interface ProgressHandler {

  void hide(long delay);

  public final class DefaultImpls {
    public static void hide$default(ProgressHandler progressHandler, long delay, int mask, Object obj) {
      if ((mask & 1) != 0) {
        delay = 0L;
      }
      progressHandler.hide(delay);
    }
  }
}
