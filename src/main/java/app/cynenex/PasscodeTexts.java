/*
 * Shared colored texts for the passcode states: prompt, loading, incorrect and unlocked. Each
 * pairs a theme color attribute with a string resource; the incorrect text uses the error color
 * and the other three use system gray.
 */
package app.cynenex;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;
import com.privovik.resources.Text;

public final class PasscodeTexts {
    /**
     * Static finals are created once when the class loads and are shared by every screen that
     * reads them.
     */
    public static final Text.ColoredText enterPasscodeText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSystemGray1), new Text.ResText(R.string.book_code_passcode_enter, null, 2, null));
    public static final Text.ColoredText loadingText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSystemGray1), new Text.ResText(R.string.book_code_passcode_loading, null, 2, null));
    /**
     * The only one of the four that uses the error color instead of gray.
     */
    public static final Text.ColoredText incorrectText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorError), new Text.ResText(R.string.book_code_passcode_incorrect, null, 2, null));
    public static final Text.ColoredText unlockedText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSystemGray1), new Text.ResText(R.string.book_code_passcode_unlocked, null, 2, null));

}
