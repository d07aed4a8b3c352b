/*
 * Initializer for text-block holders. It wires a click listener on the row view only when a
 * callback was given, and it always registers a BlockTextBinder. The callback takes a String and
 * is handed to the listener together with the holder.
 */
package app.feed;

import app.booking.chooselocation2.DelegateItemClickListener;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockTextClickDelegateBlock extends Lambda implements Function1 {
    /**
     * May be null; in that case rows get no click listener.
     */
    public final Function1<String, Unit> onClick;

    @Override
    public Object invoke(Object adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
        Function1<String, Unit> listener = this.onClick;
        // When the callback is null no listener is set, so the row view keeps its default click
        // behaviour.
        if (listener != null) {
            // Set once per holder here, not on each bind; the holder goes to the listener along
            // with the callback, and the last argument is passed through unchanged.
            binding.itemView.setOnClickListener(new DelegateItemClickListener(listener, binding, 3));
        }
        // Registered after the listener, so every bind refreshes the text while the listener stays
        // in place.
        binding.bind(new BlockTextBinder(binding));
        return Unit.INSTANCE;
    }

    public BlockTextClickDelegateBlock(Function1<? super String, Unit> onClick) {
        super(1);
        this.onClick = (Function1<String, Unit>) onClick;
    }
}
