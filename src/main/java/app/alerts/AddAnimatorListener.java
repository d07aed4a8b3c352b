/*
 * Listens to one added item's fade-in, which ActionRunnable creates for a RecyclerItemAnimator.
 * Start reports the add as starting and cancel snaps the view back to its resting state. End
 * reports the add finished, drops the holder from addAnimations and lets the owner report
 * completion once nothing else runs.
 */
package app.alerts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddAnimatorListener extends AnimatorListenerAdapter {

    public final RecyclerItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final View itemView;
    public final ViewPropertyAnimator animator;

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        owner.dispatchAddStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");


        // Cancel only restores the view; the finish reporting is left to onAnimationEnd.
        itemView.setAlpha(1.0F);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");

        // A view's animator is shared by all animations of that view, so the listener is detached
        // to keep it from firing for later ones.
        animator.setListener((Animator.AnimatorListener) null);
        this.owner.dispatchAddFinishedAll(CollectionsKt.listOf(this.holder));
        this.owner.addAnimations.remove(this.holder);
        RecyclerItemAnimator.dispatchIfFinished(owner);
    }

    public AddAnimatorListener(RecyclerItemAnimator owner, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.itemView = view;
        this.animator = animator;
    }
}
