/*
 * Sets up an alert row holder once, when the adapter delegate creates it. It sizes the circular
 * progress indicator, sets its maximum and installs a touch listener that starts a swipe. It then
 * registers the bind and recycle callbacks. One AnimationUpdateListener is made per holder and
 * passed to both AlertBindAction and AlertUnbindAction, so the listener attached on bind is the
 * one detached on recycle.
 */
package app.alerts;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ui.scroll.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings.ItemLoadingBinding;

public final class AlertDelegateInit extends Lambda implements Function1 {
    /**
     * Invoked with the holder when a finger goes down on the row; it is handed unchanged to
     * StartSwipeTouchListener.
     */
    public final Function1<RecyclerView.ViewHolder, Unit> swipeAction;

    public AlertDelegateInit(int i2, Function1<? super RecyclerView.ViewHolder, Unit> function1) {
        super(1);
        this.maxProgress = i2;
        this.swipeAction = (Function1<RecyclerView.ViewHolder, Unit>) function1;
    }

    /**
     * Maximum given to the progress indicator; progress values set on bind are measured against
     * it.
     */
    public final int maxProgress;

    @Override
    public final Object invoke(Object obj) {
        final AdapterDelegateViewBindingViewHolder adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        Object obj2 = adapterDelegateHolder.getBinding();
        final int i2 = this.maxProgress;
        final Function1<RecyclerView.ViewHolder, Unit> function1 = this.swipeAction;
        ItemLoadingBinding itemLoadingBinding = (ItemLoadingBinding) obj2;
        Resources resources = adapterDelegateHolder.getContext().getResources();
        CircularProgressIndicator progressIndicator = itemLoadingBinding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(resources, "res");
        int gridSize = DimensionUtils.pixelSize(resources, com.privovik.SquireDapper.R.dimen.grid_4);
        // The indicator diameter is the grid_4 dimension plus the grid_0_125 dimension, both
        // converted to pixels for the current resources.
        progressIndicator.setIndicatorSize(DimensionUtils.pixelSize(resources, com.privovik.SquireDapper.R.dimen.grid_0_125) + gridSize);
        itemLoadingBinding.progressIndicator.setMax(i2);
        itemLoadingBinding.root.setOnTouchListener(new StartSwipeTouchListener(function1, adapterDelegateHolder));
        final AnimationUpdateListener progressListener = new AnimationUpdateListener(adapterDelegateHolder, 0);
        // Registered once here but run on every bind; the same listener instance goes to the
        // recycle action on the next line.
        adapterDelegateHolder.bind(new AlertBindAction(adapterDelegateHolder, progressListener));
        adapterDelegateHolder.onViewRecycled(new AlertUnbindAction(adapterDelegateHolder, progressListener));
        return Unit.INSTANCE;
    }
}
