package app.alerts;

import com.privovik.resources.Text;

/**
 * Maps [Throwable]s to human-readable [Text]s.
 */
public interface ErrorTextMapper {
    /**
     * Any throwable may be passed; the result is text for display.
     */
    Text toErrorText(Throwable throwable);
}
