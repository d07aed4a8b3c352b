/*
 * Listens to one item's move, which RecyclerItemAnimator.runPendingAnimations creates. Start
 * reports the move as starting and cancel zeroes the translation on each axis that moved. End
 * reports the move finished, drops the holder from moveAnimations and lets the owner report
 * completion once nothing else runs.
 */
package app.alerts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MoveAnimatorListener extends AnimatorListenerAdapter {

    public final RecyclerItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        owner.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");

        // Only axes with a non-zero delta were offset. A move with deltaX 0 and deltaY 40 resets
        // translationY and leaves translationX as it is.
        if (deltaX != 0) {
            itemView.setTranslationX(0.0F);
        }

        if (deltaY != 0) {
            itemView.setTranslationY(0.0F);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");

        // The view's animator is shared by all animations of that view, so this listener is
        // detached to keep it from firing for later ones.
        animator.setListener((Animator.AnimatorListener) null);
        this.owner.dispatchMoveFinished(this.holder);
        this.owner.moveAnimations.remove(this.holder);
        // The owner reports all animations finished only if this move was the last thing running.
        RecyclerItemAnimator.dispatchIfFinished(owner);
    }


    public MoveAnimatorListener(RecyclerItemAnimator owner, RecyclerView.ViewHolder holder, int deltaX, View itemView, int deltaY, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = animator;
    }
}
