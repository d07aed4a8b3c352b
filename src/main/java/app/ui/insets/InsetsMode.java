package app.ui.insets;

/**
 * Defines how system insets (status bar, navigation bar, etc.) are applied to the UI.
 */
public enum InsetsMode {
    /**
     * Insets are not applied.
     */
    None,
    Translate,
    Padding,
    Margin;

    InsetsMode() {}
}
