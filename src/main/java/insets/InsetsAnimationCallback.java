/*
 * Drives a view's bottom inset handling through a window insets animation, using
 * InsetsHandler.runningAnimationId to track one animation at a time. When a matching animation
 * prepares, it records the animation's type mask and applies the starting bottom offset. Each
 * progress frame of that animation applies the current insets. At the end it clears the tracking,
 * resets translation and replays the last insets the handler received. Nothing happens when the
 * config has no bottom alignment.
 */
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewPropertyAnimatorCompat;

import app.ui.insets.Alignment;
import app.ui.insets.InsetsConfig;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final InsetsConfig insetsConfig;
    public final InsetsHandler insetsHandler;
    public final View view;

    public InsetsAnimationCallback(InsetsConfig insetsConfig, InsetsHandler insetsHandler, View view) {
        // Dispatch mode 1 is the library's continue-on-subtree mode, so child views also receive
        // these callbacks.
        super(1);
        this.insetsConfig = insetsConfig;
        this.insetsHandler = insetsHandler;
        this.view = view;
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Alignment alignment = this.insetsConfig.bottomConfig;
        if (alignment != null) {
            InsetsHandler insetsHandler = this.insetsHandler;
            // Tracking starts only when nothing is tracked yet (-1) and the animation's type mask
            // shares a bit with the handler's typeMask; a second overlapping animation is ignored.
            if (insetsHandler.runningAnimationId == -1 && (animation.getTypeMask() & insetsHandler.typeMask) != 0) {
                this.insetsHandler.runningAnimationId = animation.getTypeMask();
                View view = this.view;
                // Root insets are null while the view is detached; then no start offset is
                // applied, though the animation stays tracked.
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
                if (rootInsets != null) {
                    this.insetsHandler.onStart(rootInsets, alignment);
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        Alignment alignment = this.insetsConfig.bottomConfig;
        if (alignment == null) {
            return insets;
        }
        InsetsHandler insetsHandler = this.insetsHandler;
        boolean tracked = false;
        if (!runningAnimations.isEmpty()) {
            Iterator<WindowInsetsAnimationCompat> it = runningAnimations.iterator();
            while (it.hasNext()) {
                // An animation is matched by equality of its type mask with the stored mask, not
                // by object identity.
                if (it.next().getTypeMask() == insetsHandler.runningAnimationId) {
                    tracked = true;
                    break;
                }
            }
        }
        if (tracked) {
            this.insetsHandler.onEnd(insets, alignment);
        }
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Alignment alignment = this.insetsConfig.bottomConfig;
        // Only the tracked animation's end resets state. Setting -1 first lets onApplyWindowInsets
        // apply the replayed insets instead of only storing them.
        if (alignment != null && this.insetsHandler.runningAnimationId == animation.getTypeMask()) {
            InsetsHandler insetsHandler = this.insetsHandler;
            insetsHandler.runningAnimationId = -1;
            insetsHandler.onPrepare(alignment);
            InsetsHandler insetsHandler2 = this.insetsHandler;
            WindowInsetsCompat lastInsets = insetsHandler2.lastInsets;
            if (lastInsets != null) {
                insetsHandler2.onApplyWindowInsets(this.view, lastInsets);
            }
        }
    }
}
