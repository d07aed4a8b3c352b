/*
 * Opens dialogs as Cicerone screens: a DialogConfig's argument, tag and dialog factory become a
 * FragmentFactoryItem that either replaces the current screen or is pushed on top.
 */
package app.dialogs;

import app.dialogs.config.DialogConfig;
import app.memory.FragmentFactoryItem;
import kotlin.jvm.functions.Function1;

public final class DialogLauncher {
    private final com.github.terrakok.cicerone.Router router;

    public DialogLauncher(com.github.terrakok.cicerone.Router router) {
        this.router = router;
    }

    public final void show(DialogConfig<?> config, Boolean replace) {
        FragmentFactoryItem<Object> screen = new FragmentFactoryItem<>(config.argument, config.tag, (Function1) config.dialog);
        // replace is a boxed Boolean unboxed here, so a non-null value is required.
        if (replace) {
            router.replaceScreen(screen);
        } else {
            router.navigateTo(screen);
        }
    }

    /**
     * Bit 2 of defaults marks replace as omitted, so the dialog is pushed rather than replacing
     * the current screen.
     */
    public static void show$default(DialogLauncher launcher, DialogConfig<?> config, Boolean replace, int defaults, Object marker) {
        launcher.show(config, (defaults & 2) != 0 ? Boolean.FALSE : replace);
    }
}
