package app.ui;

import com.privovik.resources.Text;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Implementations of this API display {@link Text}-based content.
 */
public interface TextDisplay {

    /**
     * @param text The text to be displayed to the user.
     */
    void display(Text text, Function0<Unit> onDelay);
}
