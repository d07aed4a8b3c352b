/*
 * Adapts a three-argument Kotlin function to the androidx insets listener. On each dispatch it
 * passes the view, the insets and the padding captured at registration to the function. Whatever
 * insets the block returns go back to the framework.
 */
package app.ui.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat> block;
    /**
     * The same Rect is passed on every dispatch, so a block that changes it alters what later
     * dispatches receive.
     */
    public final Rect initialPadding;

    public PaddingInsetsListener(
            Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat> block,
            Rect initialPadding) {
        this.block = block;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return block.invoke(v, insets, initialPadding);
    }
}
