/*
 * Moves from the initial container to the code container: the initial one shifts left by the code
 * container's width and the code container returns to offset 0. It then reports
 * ShowedCodeContainer(true) through the holder's actions.
 */
package app.listeners;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SlideOutAction extends Lambda<Unit> implements Function0<Unit> {

    public final boolean visible;

    public final SignInCodeViewImpl holder;

    public SlideOutAction(boolean visible, SignInCodeViewImpl holder) {
        super(0);
        this.visible = visible;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        // Animate only when requested, otherwise jump straight to the code screen
        final long duration = visible ? 250 : 0;
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // The initial container is offset by the code container's width, not its own; for example,
        // a code container 1080 px wide sends it to -1080.
        holder.binding.containerInitial.animate()
                .translationX(-holder.binding.containerCode.getWidth())
                .setDuration(duration)
                .setInterpolator(interpolator)
                .start();
        holder.binding.containerCode.animate()
                .translationX(0)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .start();
        // Sent right after both animations are started, before they finish, and equally when the
        // duration is 0.
        holder.actions.accept(new SignInCodeView.SignInCodeAction.ShowedCodeContainer(true));
        return Unit.INSTANCE;
    }
}
