/*
 * Shows an error either as Text or as a string resource id, with default methods and static
 * helpers that route into those two. The static helpers let a caller leave out the resource id and
 * get the generic error string.
 */
package app.main;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;

public interface ErrorReporter {

  void showErrorText(Text text);

  void showErrorRes(int i);

  default void showError(int i) {
    showErrorRes(i);
  }

  default void accept(Text text) {
    showErrorText(text);
  }

  public final class DefaultImpls {
    public static void showErrorRes(ErrorReporter errorReporter, int i, int i2, Object obj) {
      // Bit 0 of i2 marks i as omitted: showErrorRes(r, 5, 1, null) shows error_generic, while
      // showErrorRes(r, 5, 0, null) shows resource 5; obj is ignored.
      if ((i2 & 1) != 0) {
        i = R.string.error_generic;
      }
      errorReporter.showErrorRes(i);
    }

    public static void showErrorRes$default(ErrorReporter errorReporter, int i, int i2, Object obj) {
      showErrorRes(errorReporter, i, i2, obj);
    }
  }

  public final class Companion {
    public static void e(Throwable throwable) {
      // Logs the throwable through Timber and shows nothing on screen.
      timber.log.Timber.e(throwable);
    }

    public static void showErrorRes$default(ErrorReporter errorReporter, int i, int i2, Object obj) {
      DefaultImpls.showErrorRes(errorReporter, i, i2, obj);
    }
  }

  public final class ErrorReporterDefaults {
    public static void showErrorRes$default(ErrorReporter errorReporter, int i, int i2, Object obj) {
      DefaultImpls.showErrorRes(errorReporter, i, i2, obj);
    }
  }
}
