/*
 * Holds a hot relay of window insets; late subscribers receive no earlier value.
 */
package app.auth;

import com.jakewharton.rxrelay2.PublishRelay;

public final class WindowInsetsHolder {
    public final PublishRelay<androidx.core.view.WindowInsetsCompat> insets = PublishRelay.create();
}
