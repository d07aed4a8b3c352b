/*
 * Slides the verification code container back out to the right over 250 ms while returning the
 * main content to its resting position, then tells listeners the code container is no longer
 * shown. start() does not block, so the event is sent when the animation begins, not when it ends.
 */
package app.authemail;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideInAnimation extends Lambda implements Function0 {
    public final VerificationCodeDelegate binding;

    @Override
    public Object invoke() {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        this.binding.ui.contentLayout.animate().translationX(0.0F).setDuration(250L).setInterpolator(interpolator).start();
        // The offset uses the container's current width, so it is correct only after layout has
        // measured the container.
        this.binding.ui.container.animate().translationX(this.binding.ui.container.getWidth()).setDuration(250L).setInterpolator(interpolator).start();
        this.binding.events.accept(new VerificationCodeRib.VerificationCodeEvent.ShowedCodeContainer(false));
        return Unit.INSTANCE;
    }

    public SlideInAnimation(VerificationCodeDelegate binding) {
        super(0);
        this.binding = binding;
    }
}
