/*
 * A transition that records no values. When start values are captured, it paints a bitmap snapshot
 * of the view onto the parent's background, then restores the original background after 250 ms. A
 * backgroundHeld flag stops overlapping starts from stacking snapshots, and any failure is logged
 * and reported through onFailure.
 */
package app.fragmenthost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HoldBackgroundTransition extends androidx.transition.Transition {
    /**
     * Set when a snapshot is installed and cleared when the animator ends; while it is set,
     * captureStartValues does nothing.
     */
    public boolean backgroundHeld;
    /**
     * Invoked after a failure has been logged; by default it does nothing.
     */
    public Function0<Unit> onFailure = NoOpAction.INSTANCE;

    @Override
    public void captureEndValues(androidx.transition.TransitionValues transitionValues) {
    }

    // Shows a snapshot of the view as the parent's background until the animation ends
    @Override
    public synchronized void captureStartValues(androidx.transition.TransitionValues transitionValues) {
        final Drawable drawable;
        if (!this.backgroundHeld) {
            final View view = transitionValues.view;
            ViewParent parent = view.getParent();
            // A parent that is not a View has no background to hold, and createBitmap rejects a
            // zero width or height, so both cases return untouched.
            if ((parent instanceof View) && view.getWidth() > 0 && view.getHeight() > 0) {
                try {
                    this.backgroundHeld = true;
                    drawable = ((View) parent).getBackground();
                    // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 600 view holds about 2.6 MB
                    // until the animator ends and recycles the bitmap.
                    final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                    ((View) parent).setBackground(new BitmapDrawable(Resources.getSystem(), bitmap));
                    final ViewParent viewParent = parent;
                    final HoldBackgroundTransition holdBackgroundTransition = this;
                    // The animator drives nothing visible; it only serves as a 250 ms timer whose
                    // end listener puts the original background back.
                    ValueAnimator duration = ValueAnimator.ofInt(0, 1).setDuration(250L);
                    duration.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            ((View) viewParent).setBackground(drawable);
                            bitmap.recycle();
                            holdBackgroundTransition.backgroundHeld = false;
                        }
                    });
                    duration.start();
                } catch (Throwable e) {
                    timber.log.Timber.Forest.e(e, "HoldBackground transition failed");
                    this.onFailure.invoke();
                }
            }
        }
    }

    public static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }

        public NoOpAction() {
            super(0);
        }
    }
}
