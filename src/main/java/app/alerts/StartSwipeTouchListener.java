/*
 * Starts a swipe as soon as a finger goes down on the row by passing the holder to the supplied
 * action. It returns false for every event, so the touch is never consumed and the row's normal
 * touch handling still receives it.
 */
package app.alerts;

import android.view.MotionEvent;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StartSwipeTouchListener implements View.OnTouchListener {
    public final Function1 startSwipeAction;

    public StartSwipeTouchListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        this.startSwipeAction = function1;
        this.delegate = adapterDelegateHolder;
    }

    public final AdapterDelegateViewBindingViewHolder delegate;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Function1 function1 = this.startSwipeAction;
        AdapterDelegateViewBindingViewHolder adapterDelegateHolder = this.delegate;
        Intrinsics.checkNotNullParameter(function1, "$startSwipeAction");
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
        // Masked action 0 is ACTION_DOWN. getActionMasked strips the pointer index, so a second
        // finger (ACTION_POINTER_DOWN) does not start another swipe.
        if (motionEvent.getActionMasked() == 0) {
            function1.invoke(adapterDelegateHolder);
            return false;
        }
        return false;
    }
}
