/*
 * Factory for the adapter delegate that shows a primary button with a progress indicator. It
 * combines four pieces: ButtonIndicatorInflater builds the binding, a local predicate selects
 * PrimaryButtonIndicatorListItem items, a local initializer wires the click callback and registers
 * ButtonStateBinder, and ButtonParentInflater supplies the inflater. Each call creates a new
 * delegate tied to the callback it was given.
 */
package app.feed;

import com.privovik.squireui.buttons.PrimaryButton;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import app.booking.choosetime2.DelegateClickListener;
import kotlin.Unit;
import databinding.ComponentPrimaryButtonIndicatorBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessingButtonDelegates {
    /**
     * onClick is captured by the local initializer class, so it stays effectively final; the
     * returned delegate serves every row that passes the predicate.
     */
    public static final AdapterDelegate<List<ListItem>> createProcessingButtonDelegate(Function1<? super String, Unit> onClick) {
        ButtonIndicatorInflater buttonIndicatorInflater = ButtonIndicatorInflater.INSTANCE;
        // Declared locally so it can capture onClick; each factory call creates one instance.
        final class ProcessingButtonBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object adapterDelegateHolder) {
                AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) adapterDelegateHolder;
                Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
                // The binding's button child receives the listener, not the row root, so the
                // progress view is left without it.
                PrimaryButton button = ((ComponentPrimaryButtonIndicatorBinding) binding.getBinding()).button;
                // Attached once per holder; the holder goes along with the callback, and the last
                // argument is passed through unchanged.
                button.setOnClickListener(new DelegateClickListener(onClick, binding, 1));
                // Registered for each holder, so every bind refreshes the text, the enabled state
                // and the progress.
                binding.bind(new ButtonStateBinder(binding));
                return Unit.INSTANCE;
            }

            public ProcessingButtonBlock() {
                super(1);
            }
        }
        ProcessingButtonBlock processingButtonBlock = new ProcessingButtonBlock();
        final class ProcessingButtonPredicate extends Lambda implements Function3 {
            @Override
            public Object invoke(Object item, Object list, Object position) {
                List items = (List) list;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // Selects PrimaryButtonIndicatorListItem, the type that ButtonStateBinder reads
                // from the holder; null items give false.
                return Boolean.valueOf(item instanceof PrimaryButtonIndicatorListItem);
            }

            public ProcessingButtonPredicate() {
                super(3);
            }
        }
        ProcessingButtonPredicate processingButtonPredicate = new ProcessingButtonPredicate();
        ButtonParentInflater buttonParentInflater = ButtonParentInflater.INSTANCE;
        // The argument order is binding inflater, predicate, initializer block, then the
        // parent-inflater supplier.
        return new DslViewBindingListAdapterDelegate<>(buttonIndicatorInflater, processingButtonPredicate, processingButtonBlock, buttonParentInflater);
    }
}
