/*
 * Assembles the adapter delegate for payment-method rows from four parts.
 * PaymentMethodBindingInflater creates the binding, and IconItemPredicate picks which list items
 * the delegate handles. PaymentMethodInitializer wires each new holder, and PaymentParentInflater
 * supplies the LayoutInflater. A tap on the row reports the bound item's id to onClick; taps on
 * the edit view go to onEdit when one is given.
 */
package app.booking.confirm;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.ui.list.ListItem;
import app.booking.chooselocation2.DelegateItemClickListener;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.PaymentMethodBinding;

public final class PaymentMethodDelegates {
    /**
     * onEdit may be null; the edit view then gets no click listener from this delegate.
     */
    public static final AdapterDelegate<List<ListItem>> createDelegate(Function1<? super String, Unit> onClick, Function1<? super String, Unit> onEdit) {
        return new DslViewBindingListAdapterDelegate(PaymentMethodBindingInflater.instance, new IconItemPredicate(), new PaymentMethodInitializer(onClick, onEdit), PaymentParentInflater.instance);
    }

    /**
     * Matches only IconListItem instances. The list must be non-null and the position is unused.
     */
    static final class IconItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

        IconItemPredicate() {
            super(3);
        }

        public final Boolean invoke(Object $this$null, List<?> $noName_1, Integer $noName_2) {
            Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
            return Boolean.valueOf($this$null instanceof IconListItem);
        }
    }

    static final class PaymentMethodInitializer extends Lambda implements Function1 {
        final Function1<? super String, Unit> $onClick;
        final Function1<? super String, Unit> $onEdit;

        PaymentMethodInitializer(Function1<? super String, Unit> function1, Function1<? super String, Unit> function12) {
            super(1);
            this.$onClick = function1;
            this.$onEdit = function12;
        }

        public Object invoke(Object obj) {
            invoke((AdapterDelegateViewBindingViewHolder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(AdapterDelegateViewBindingViewHolder<IconListItem, PaymentMethodBinding> adapterDelegateViewBinding) {
            Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
            PaymentMethodBinding viewBinding = adapterDelegateViewBinding.getBinding();
            final Function1<? super String, Unit> function1 = this.$onClick;
            // classId 0 makes ItemClickListener read the holder's item as an IconListItem at click
            // time and pass its id to onClick.
            viewBinding.getRoot().setOnClickListener(new ItemClickListener(function1, adapterDelegateViewBinding, 0));
            viewBinding.getRoot().setClipToOutline(true);
            Function1<? super String, Unit> function12 = this.$onEdit;
            if (function12 != null) {
                viewBinding.edit.setOnClickListener(new DelegateItemClickListener(function12, adapterDelegateViewBinding, 2));
            }
            // The binder runs on every bind pass, while the listeners above are set only once per
            // holder.
            adapterDelegateViewBinding.bind(new PaymentMethodBinder(adapterDelegateViewBinding));
        }
    }
}
