/*
 * Slides the verification code container into view by moving the main content left by the
 * container's width while bringing the container to zero offset, then emits
 * ShowedCodeContainer(true). With visible false the duration is 0, so both views jump into place
 * at once.
 */
package app.authemail;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideOutAnimation extends Lambda implements Function0 {
    public final boolean visible;
    public final VerificationCodeDelegate binding;

    @Override
    public Object invoke() {
        long duration = this.visible ? 250L : 0L;
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // With a container 1080 px wide, the content moves to -1080 and the container to 0, so the
        // container takes the space the content left.
        this.binding.ui.contentLayout.animate().translationX(-(float) this.binding.ui.container.getWidth()).setDuration(duration).setInterpolator(interpolator).start();
        this.binding.ui.container.animate().translationX(0.0F).setDuration(duration).setInterpolator(interpolator).start();
        this.binding.events.accept(new VerificationCodeRib.VerificationCodeEvent.ShowedCodeContainer(true));
        return Unit.INSTANCE;
    }

    public SlideOutAnimation(boolean visible, VerificationCodeDelegate binding) {
        super(0);
        this.visible = visible;
        this.binding = binding;
    }
}
