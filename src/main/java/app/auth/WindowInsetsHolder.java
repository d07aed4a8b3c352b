package app.auth;

import hv.c_2;

/**
 * Holds a stream of window insets.
 */
public final class WindowInsetsHolder {
    public final c_2<androidx.core.view.g_2> insets = new c_2<>();
}
