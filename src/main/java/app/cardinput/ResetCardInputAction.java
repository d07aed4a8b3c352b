/*
 * Zero-argument callback that binds a holder to onDetach and calls onDetach with that holder when
 * it runs. CardInputDelegateSetup registers it through onViewDetachedFromWindow.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ResetCardInputAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 onDetach;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ResetCardInputAction(Function1 onDetach, AdapterDelegateViewBindingViewHolder holder) {
        super(0);
        this.onDetach = onDetach;
        this.holder = holder;
    }

    @Override
    @Nullable
    public final Unit invoke() {
        this.onDetach.invoke(this.holder);
        return Unit.INSTANCE;
    }
}
