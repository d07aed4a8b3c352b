/*
 * Holds what DialogLauncher needs to open a dialog: the argument, a tag and the function that
 * builds the dialog from it.
 */
package app.dialogs.config;

import kotlin.jvm.functions.Function1;

public final class DialogConfig<T> {
    public final T argument;
    public final String tag;
    public final Function1<? super T, ?> dialog;

    public DialogConfig(T argument, String tag, Function1<? super T, ?> dialog) {
        this.argument = argument;
        this.tag = tag;
        this.dialog = dialog;
    }

    /**
     * Default-argument form: bit 2 of defaults sets the tag to null.
     */
    public DialogConfig(T argument, String tag, Function1<? super T, ?> dialog, int defaults, Object marker) {
        this(argument, (defaults & 2) != 0 ? null : tag, dialog);
    }
}
