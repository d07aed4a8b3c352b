package animation;

import app.booking.chooselocation2.AdapterClickListener;
import bv.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ServiceCardBinding;

/**
 * Sets up a main service row: a root click forwards to onItemClick, and every bind runs
 * MainServiceSelectionUpdater.
 */
public final class MainServiceBinder extends Lambda implements Function1<a_2<ServiceItem, ServiceCardBinding>, Unit> {
    public final Function1<String, Unit> $onItemClick;

    public MainServiceBinder(Function1<? super String, Unit> onItemClick) {
        super(1);
        this.$onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public Unit invoke(a_2<ServiceItem, ServiceCardBinding> $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The trailing 1 is passed to AdapterClickListener as given.
        $this$adapterDelegateViewBinding.a.rootLayout.setOnClickListener(new AdapterClickListener(this.$onItemClick, $this$adapterDelegateViewBinding, 1));
        $this$adapterDelegateViewBinding.a(new MainServiceSelectionUpdater($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
