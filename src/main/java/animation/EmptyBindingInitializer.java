/*
 * Setup step for add-on title holders that does nothing beyond the null check: it registers no
 * listeners and no bind block. One shared INSTANCE serves every holder because it keeps no state.
 */
package animation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewholders.TextViewHolder;

public final class EmptyBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<AddonsTitleItem, TextViewHolder>, Unit> {
    public static final EmptyBindingInitializer INSTANCE = new EmptyBindingInitializer();

    public EmptyBindingInitializer() {
        super(1);
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<AddonsTitleItem, TextViewHolder> $this$adapterDelegateViewBinding) {
        // With no bind block registered, nothing here sets the title text when a row is bound.
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
