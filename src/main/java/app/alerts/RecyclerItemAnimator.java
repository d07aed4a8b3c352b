/*
 * Queues RecyclerView item removals, moves and additions as the animate* callbacks arrive, then
 * plays them in runPendingAnimations. Removals slide up by the item's height while fading out,
 * moves glide from an offset to their new place at the same time, and additions fade in after the
 * longer of the two. Each holder passes from a pending list to a running list, and the listener
 * for its animation removes it and calls dispatchIfFinished, so isRunning stays true until every
 * list is empty. endAnimation and endAnimations cut this short by finishing queued entries at once
 * and cancelling running animators.
 */
package app.alerts;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item animator that slides removed items up while fading them out, moves items into place and
 * fades added items in once the removals and moves have had their time.
 */
public final class RecyclerItemAnimator extends SimpleItemAnimator {

    /**
     * The pending lists are filled by animateRemove, animateAdd and animateMove and hold work that
     * hasn't started. runPendingAnimations or the finish methods drain them.
     */
    public final List<RecyclerView.ViewHolder> pendingRemovals;
    public final List<RecyclerView.ViewHolder> pendingAdditions;
    public final List<MoveInfo> pendingMoves;
    /**
     * currentAdditions holds additions handed over by runPendingAnimations while their delayed
     * start waits. currentMoves holds moves only briefly, inside runPendingAnimations.
     */
    public final List<RecyclerView.ViewHolder> currentAdditions;
    public final List<MoveInfo> currentMoves;

    /**
     * Keeps track of the holders whose add animation is running.
     */
    public final List<RecyclerView.ViewHolder> addAnimations;

    /**
     * Keeps track of the holders whose move animation is running.
     */
    public final List<RecyclerView.ViewHolder> moveAnimations;

    /**
     * Keeps track of the holders whose remove animation is running.
     */
    public final List<RecyclerView.ViewHolder> removeAnimations;
    /**
     * Receives each holder whose add is reported finished, through onAddFinished.
     */
    public final Function1<RecyclerView.ViewHolder, Unit> onItemAddAnimationFinished;

    public static final class MoveInfo {

        public final RecyclerView.ViewHolder holder;
        /**
         * left and top hold the start position; right and bottom hold the target left and top, not
         * the right and bottom edges.
         */
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public MoveInfo(RecyclerView.ViewHolder viewHolder, int oldLeft, int oldTop, int newLeft, int newTop) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            holder = viewHolder;
            left = oldLeft;
            top = oldTop;
            right = newLeft;
            bottom = newTop;
        }
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Settling any earlier animation of this holder first keeps it out of two lists at once.
        // Alpha 0 hides the view until its fade-in starts.
        endAnimation(holder);
        holder.itemView.setAlpha(0f);
        pendingAdditions.add(holder);
        // Returning true asks RecyclerView to call runPendingAnimations.
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        Intrinsics.checkNotNullParameter(oldHolder, "oldHolder");

        Intrinsics.checkNotNullParameter(newHolder, "newHolder");


        // No change animation is played: both holders are reported finished at once, and false
        // means nothing was queued.
        dispatchChangeFinished(oldHolder, true);

        dispatchChangeFinished(newHolder, true);

        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        View view = holder.itemView;


        // Adding the current translation starts the move from where the view is drawn, which
        // matters when an earlier move is interrupted. These values are read before endAnimation
        // resets the translation to 0. Example: fromX 0 with translationX 30 and toX 100 gives
        // startX 30 and deltaX 70.
        int startX = fromX + ((int) holder.itemView.getTranslationX());
        int startY = fromY + ((int) holder.itemView.getTranslationY());

        endAnimation(holder);

        int deltaX = toX - startX;
        int deltaY = toY - startY;
        if (deltaX == 0 && deltaY == 0) {

            dispatchMoveFinished(holder);
            return false;
        } else {

            // The view is already laid out at its target, so a translation of minus the delta
            // keeps it drawn at the start. With deltaX 70 it sits at -70 until
            // runPendingAnimations animates it to 0.
            if (deltaX != 0) {
                view.setTranslationX(-(float) deltaX);
            }

            if (deltaY != 0) {
                view.setTranslationY(-(float) deltaY);
            }

            pendingMoves.add(new MoveInfo(holder, startX, startY, toX, toY));
            return true;
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    /**
     * Each view returns to full opacity and zero offset before it is reported, so a recycled view
     * never keeps a half-animated state. dispatchAddFinished leads to onAddFinished and the
     * constructor's callback.
     */
    public final void dispatchAddFinishedAll(List<? extends RecyclerView.ViewHolder> holders) {
        for (RecyclerView.ViewHolder holder: holders) {

            View view = holder.itemView;
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);

            dispatchAddFinished(holder);
        }


        // Removing after the loop lets callers pass pendingAdditions itself, as endAnimations
        // does, without changing the list mid-iteration.
        pendingAdditions.removeAll(holders);
    }

    public final void dispatchMoveFinishedAll(List<MoveInfo> moveInfoList) {
        for (MoveInfo moveInfo: moveInfoList) {

            View view = moveInfo.holder.itemView;
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);

            dispatchMoveFinished(moveInfo.holder);
        }


        // Only pendingMoves is trimmed here; callers that pass currentMoves trim or clear it
        // themselves.
        pendingMoves.removeAll(moveInfoList);
    }

    public final void cancelAll(List<? extends RecyclerView.ViewHolder> viewHolders) {
        for (RecyclerView.ViewHolder it: viewHolders) {

            // Cancelling makes each view's animation listener run, and that listener drops the
            // holder from its tracking list.
            it.itemView.animate().cancel();
        }
    }

    public final void dispatchRemoveFinishedAll(List<? extends RecyclerView.ViewHolder> holders) {
        for (RecyclerView.ViewHolder holder: holders) {

            View view = holder.itemView;

            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);

            dispatchRemoveFinished(holder);
        }
        pendingRemovals.removeAll(holders);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        Intrinsics.checkNotNullParameter(item, "item");
        View currentView = item.itemView;

        // Cancelling first lets a running animation's listener do its own bookkeeping before the
        // queued entries are searched.
        currentView.animate().cancel();

        Iterable viewHolders = pendingMoves;
        // Matches go into a separate list and are finished afterwards, because the finish methods
        // remove entries from the list being searched.
        Collection changedItems = new ArrayList();
        for (Object element: viewHolders) {

            MoveInfo it = (MoveInfo) element;
            if (Intrinsics.areEqual(it.holder, item)) {
                changedItems.add(element);
            }
        }

        dispatchMoveFinishedAll((List) changedItems);

        viewHolders = pendingRemovals;
        changedItems = new ArrayList();
        for (Object element: viewHolders) {

            RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) element;
            if (Intrinsics.areEqual(it, item)) {
                changedItems.add(element);
            }
        }

        dispatchRemoveFinishedAll((List) changedItems);

        viewHolders = pendingAdditions;
        changedItems = new ArrayList();
        for (Object element: viewHolders) {

            RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) element;
            if (Intrinsics.areEqual(it, item)) {
                changedItems.add(element);
            }
        }

        dispatchAddFinishedAll((List) changedItems);

        viewHolders = currentMoves;
        changedItems = new ArrayList();
        for (Object element: viewHolders) {

            MoveInfo it = (MoveInfo) element;
            if (Intrinsics.areEqual(it.holder, item)) {
                changedItems.add(element);
            }
        }

        dispatchMoveFinishedAll((List) changedItems);
        // dispatchMoveFinishedAll trims only pendingMoves, so the matches are removed from
        // currentMoves here. The same is done for currentAdditions below.
        currentMoves.removeAll((List) changedItems);
        viewHolders = currentAdditions;
        changedItems = new ArrayList();

        for (Object element: viewHolders) {

            RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) element;
            if (Intrinsics.areEqual(it, item)) {
                changedItems.add(element);
            }
        }

        dispatchAddFinishedAll((List) changedItems);
        currentAdditions.removeAll((List) changedItems);
        removeAnimations.remove(item);
        addAnimations.remove(item);
        moveAnimations.remove(item);

        // The whole animator is reported finished only when nothing else is queued or running.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Queued work is finished at once in this order: moves, removals, additions, then the
        // handed-over batches. Running animators are cancelled after that, and
        // dispatchAnimationsFinished is called whatever isRunning says.
        dispatchMoveFinishedAll(pendingMoves);
        dispatchRemoveFinishedAll(pendingRemovals);
        dispatchAddFinishedAll(pendingAdditions);
        dispatchMoveFinishedAll(currentMoves);
        currentMoves.clear();
        dispatchAddFinishedAll(currentAdditions);
        currentAdditions.clear();

        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);

        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        // True while any of the eight lists holds an entry.
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty() || !currentAdditions.isEmpty() || !currentMoves.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty() || !moveAnimations.isEmpty();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        Intrinsics.checkNotNullParameter(item, "item");

        super.onAddFinished(item);

        // The superclass handler runs first, then the constructor's callback receives the holder.
        onItemAddAnimationFinished.invoke(item);
    }

    @Override
    public void runPendingAnimations() {
        // These flags are taken before the lists are cleared, because they decide whether
        // additions wait and for how long.
        boolean removalsPending = !pendingRemovals.isEmpty();

        boolean movesPending = !pendingMoves.isEmpty();

        boolean additionsPending = !pendingAdditions.isEmpty();
        if (removalsPending || movesPending || additionsPending) {
            for (RecyclerView.ViewHolder holder: pendingRemovals) {

                View view = holder.itemView;
                ViewPropertyAnimator animation = view.animate();

                removeAnimations.add(holder);

                // The item slides up by its full height while fading out over getRemoveDuration(),
                // which is 200 ms by default.
                animation.translationY(-view.getHeight() * 1.0f).alpha(0.0f).setDuration(getRemoveDuration())
                        .setListener(new RemoveAnimatorListener(this, holder, view, animation)).start();
            }

            pendingRemovals.clear();
            if (!movesPending) {
            } else {

                // The moves are copied and pendingMoves is cleared before they start, leaving the
                // pending list free for new animateMove calls. Moves start together with removals,
                // not after them.
                List movingCopy = new ArrayList();


                movingCopy.addAll(pendingMoves);
                currentMoves.addAll(movingCopy);


                pendingMoves.clear();

                for (Object element: movingCopy) {

                    MoveInfo moveInfo = (MoveInfo) element;

                    RecyclerView.ViewHolder holder = moveInfo.holder;
                    int left = moveInfo.left;
                    int top = moveInfo.top;
                    int right = moveInfo.right;
                    int bottom = moveInfo.bottom;

                    View view = holder.itemView;

                    int deltaX = right - left;
                    int deltaY = bottom - top;

                    if (deltaX != 0) {
                        // view.animate() returns the same ViewPropertyAnimator for a given view,
                        // so these target translations build up on the animator started below.
                        view.animate().translationX(0f);
                    }

                    if (deltaY != 0) {
                        view.animate().translationY(0f);
                    }

                    ViewPropertyAnimator animation = view.animate();

                    moveAnimations.add(holder);

                    animation.setDuration(getMoveDuration())
                            .setListener(new MoveAnimatorListener(this, holder, deltaX, view, deltaY, animation))
                            .start();
                }


                // Once started, moves are tracked by moveAnimations, so the copy leaves
                // currentMoves again.
                currentMoves.removeAll((List) movingCopy);
            }
            if (!additionsPending) {

            } else {
                List additionsCopy = new ArrayList();


                additionsCopy.addAll(pendingAdditions);
                currentAdditions.addAll(additionsCopy);


                pendingAdditions.clear();
                Runnable action = new ActionRunnable(additionsCopy, this, 0);
                // If nothing else is pending, additions start now. Otherwise they wait for the
                // longer of the removal and move durations that apply.
                if (!removalsPending && !movesPending) {

                    action.run();
                } else {

                    long delay;
                    if (removalsPending) {
                        delay = getRemoveDuration();
                    } else {
                        delay = 0;
                    }



                    long duration;

                    if (movesPending) {
                        duration = getMoveDuration();
                    } else {
                        duration = 0;
                    }


                    // With default durations, removals plus moves give max(200, 150) = 200 ms,
                    // moves alone 150 ms and removals alone 200 ms.
                    long max = Math.max(delay, duration);


                    // The runnable is posted on the first added view. The batch is non-empty here
                    // because additionsPending was true.
                    View view = ((RecyclerView.ViewHolder) additionsCopy.get(0)).itemView;
                    ViewCompat.postOnAnimationDelayed(view, action, max);
                }

            }
        }
    }

    public RecyclerItemAnimator(Function1<? super RecyclerView.ViewHolder, Unit> onItemAddAnimationFinished) {

        Intrinsics.checkNotNullParameter(onItemAddAnimationFinished, "onItemAddAnimationFinished");

        this.onItemAddAnimationFinished = (Function1<RecyclerView.ViewHolder, Unit>) onItemAddAnimationFinished;
        this.pendingRemovals = new ArrayList();
        this.pendingAdditions = new ArrayList();
        this.pendingMoves = new ArrayList();
        this.currentAdditions = new ArrayList();
        this.currentMoves = new ArrayList();
        this.addAnimations = new ArrayList();
        this.moveAnimations = new ArrayList();
        this.removeAnimations = new ArrayList();

        // Durations are in milliseconds: additions 100, removals 200, moves 150. Change animations
        // are turned off.
        setSupportsChangeAnimations(false);
        setAddDuration(100);
        setRemoveDuration(200);
        setMoveDuration(150);
    }

    /**
     * The animation listeners call this after dropping a holder, so the final
     * dispatchAnimationsFinished comes from whichever animation ends last.
     */
    public static final void dispatchIfFinished(RecyclerItemAnimator owner) {
        if (!owner.isRunning()) {
            owner.dispatchAnimationsFinished();
        }

    }
}
