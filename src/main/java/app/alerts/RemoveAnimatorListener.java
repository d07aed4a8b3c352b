/*
 * Listens to the removal animation of a RecyclerView row and reports its start and end to the
 * owning RecyclerItemAnimator. On end it detaches itself, reports the removal finished, drops the
 * holder from the animator's pending removals and asks the animator to check whether everything
 * has finished. On cancel it resets the view's alpha and translation so the view is not left faded
 * or offset.
 */
package app.alerts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerItemAnimator adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final View view;

    public RemoveAnimatorListener(RecyclerItemAnimator saveFilterEffect, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.adapter = saveFilterEffect;
        this.viewHolder = holder;
        this.view = view;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
    }

    public final ViewPropertyAnimator animator;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The listener is cleared first so it does not fire again if the same ViewPropertyAnimator
        // runs another animation on this view.
        this.animator.setListener(null);
        this.adapter.dispatchRemoveFinishedAll(CollectionsKt.listOf(this.viewHolder));
        // The holder is taken out of removeAnimations before dispatchIfFinished runs, so that
        // check no longer counts this removal.
        this.adapter.removeAnimations.remove(this.viewHolder);
        RecyclerItemAnimator.dispatchIfFinished(this.adapter);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.adapter.dispatchRemoveStarting(this.viewHolder);
    }
}
