/*
 * Slides the initial container back to offset 0 and pushes the code container right by its own
 * width, both over 250 ms with ease-in-out. It then reports ShowedCodeContainer(false) through the
 * holder's actions.
 */
package app.listeners;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SlideInAction extends Lambda<Unit> implements Function0<Unit> {

    public final SignInCodeViewImpl holder;

    public SlideInAction(SignInCodeViewImpl holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        holder.binding.containerInitial.animate()
                .translationX(0)
                .setDuration(250)
                .setInterpolator(interpolator)
                .start();
        // The width is read when invoke runs. If the code container has not been laid out yet it
        // is 0, and the container is not shifted at all.
        holder.binding.containerCode.animate()
                .translationX(holder.binding.containerCode.getWidth())
                .setDuration(250)
                .setInterpolator(interpolator)
                .start();
        // start() returns at once, so this action is sent while the animation is still running,
        // not after it ends.
        holder.actions.accept(new SignInCodeView.SignInCodeAction.ShowedCodeContainer(false));
        return Unit.INSTANCE;
    }
}
