/*
 * Sets views up to react to window insets. The general entry point picks a handler class from the
 * config's alignment. The padding variant registers a listener that gets the view's original
 * padding, then makes sure insets are requested once the view is attached. The two enable helpers
 * pass fixed configs and always select the no-op callback.
 */
package app.ui.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import insets.DeferredInsetsHandler;
import insets.FocusAwareInsetsHandler;
import insets.MaxInsetsHandler;
import insets.SimpleInsetsHandler;
import insets.TranslationInsetsHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EdgeToEdge {

    public static final void enableEdgeToEdge(View view) {
        // Passes a null spacing and the default alignment; mask 2 makes the null callback
        // irrelevant.
        applyEdgeToEdge(view, new InsetsConfig(null, Alignment.DEFAULT), null, 2);
    }

    /**
     * insetsConfig must be non-null; its alignment and the alignment's handler may each be null,
     * and both cases fall back to SimpleInsetsHandler.
     */
    public static void applyEdgeToEdge(View view, InsetsConfig insetsConfig, Function1 onInsetsUpdated, int mask) {
        // A set 2 bit in the mask selects the no-op callback
        Function1 callback;
        if ((mask & 2) != 0) {
            callback = NoOpInsetsCallback.INSTANCE;
        } else {
            callback = onInsetsUpdated;
        }
        Alignment alignment = insetsConfig.alignment;
        Alignment.HandlerType handler = alignment != null ? alignment.handler : null;
        if (handler == null) {
            new SimpleInsetsHandler(view, insetsConfig, callback);
            return;
        }
        // The handler object is constructed and not stored here; an unlisted handler type creates
        // nothing.
        switch (handler) {
            case SIMPLE:
                new SimpleInsetsHandler(view, insetsConfig, callback);
                break;
            case TRANSLATION:
                new TranslationInsetsHandler(view, insetsConfig, callback);
                break;
            case DEFERRED:
                new DeferredInsetsHandler(view, insetsConfig, callback);
                break;
            case FOCUS_AWARE:
                new FocusAwareInsetsHandler(view, insetsConfig, callback);
                break;
            case MAX:
                new MaxInsetsHandler(view, insetsConfig, callback);
                break;
        }
    }

    public static final void enableEdgeToEdgeWithoutInsets(View view) {
        // With a null alignment this always takes the SimpleInsetsHandler path, using the default
        // spacing.
        applyEdgeToEdge(view, new InsetsConfig(Spacing.DEFAULT, null), null, 2);
    }

    /**
     * @param block accepts 3 parameters:
     *      root {@link View},
     *      {@link WindowInsetsCompat} system insets,
     *      {@link Rect} initial padding;
     *      it returns the resulting {@link WindowInsetsCompat}
     */
    public static final void applyPaddingInsets(View view,
            Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat> block) {
        // Capturing the padding once lets every later insets pass start from the original values
        // instead of padding already grown by earlier passes.
        Rect initialPadding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
        PaddingInsetsListener listener = new PaddingInsetsListener(block, initialPadding);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        // Registering the listener alone would wait for the next insets dispatch, so a pass is
        // requested explicitly.
        requestInsetsWhenAttached(view);
    }

    public static final void requestInsetsWhenAttached(View view) {
        // A request made before the view has a window would not reach one, so detached views defer
        // it until attach.
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing the listener first means insets are requested on the first attach
                    // only, not on every later reattach.
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // No-op
                }
            });
        }
    }
}
