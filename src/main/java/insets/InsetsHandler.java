/*
 * Adds animation awareness on top of SimpleInsetsHandler. It registers an InsetsAnimationCallback
 * when a bottom alignment is configured, and while an animation is tracked it only remembers
 * incoming insets instead of applying them. The three hooks map animation phases to start offset,
 * per-frame change and translation reset.
 */
package insets;

import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.stripe.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

import androidx.core.view.ViewPropertyAnimatorCompat;

import app.ui.insets.Alignment;
import app.ui.insets.InsetsConfig;

public abstract class InsetsHandler extends SimpleInsetsHandler {
    public WindowInsetsCompat lastInsets;
    /**
     * Holds the type mask of the tracked insets animation, or -1 when none is tracked;
     * InsetsAnimationCallback sets and clears it.
     */
    public int runningAnimationId = -1;

    public void onPrepare(Alignment alignment) {
        clearTranslation(alignment);
    }

    public void onEnd(WindowInsetsCompat insets, Alignment alignment) {
        applyInsetsChange(insets, alignment);
    }

    public void onStart(WindowInsetsCompat insets, Alignment alignment) {
        applyBottomOffset(insets, alignment);
    }

    public InsetsHandler(View view, InsetsConfig insetsConfig, Function1<? super WindowInsetsCompat, Unit> onInsetsUpdated) {
        super(view, insetsConfig, onInsetsUpdated);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insetsConfig, "insetsConfig");
        Intrinsics.checkNotNullParameter(onInsetsUpdated, "onInsetsUpdated");
        InsetsAnimationCallback insetsAnimationCallback = new InsetsAnimationCallback(insetsConfig, this, view);
        // Without a bottom alignment no animation callback is registered, so onApplyWindowInsets
        // applies insets directly.
        if (insetsConfig.bottomConfig != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                ViewCompat.setWindowInsetsAnimationCallback(view, insetsAnimationCallback);
                return;
            }
            ViewCompat.setWindowInsetsAnimationCallback(view, insetsAnimationCallback);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // The latest insets are always stored so that InsetsAnimationCallback.onEnd can replay
        // them once the animation finishes.
        this.lastInsets = windowInsets;
        if (this.runningAnimationId == -1) {
            super.onApplyWindowInsets(view, windowInsets);
        }
        return windowInsets;
    }
}
