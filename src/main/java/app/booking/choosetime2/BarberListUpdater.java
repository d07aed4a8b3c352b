package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.List;

public final class BarberListUpdater extends ty.k_2 implements sy.l_2 {
    public final bv.a_2<BookingAlternativeBarbersItem, ShimmerRecyclerItemBinding> $this_addBarberListUpdater;
    public final GridLayoutManager $manager;
    @Override
    public final Object invoke(Object it) {
        ty.i_2.e((List)it, "it");
        $manager.s($this_addBarberListUpdater.b().columns);
        SquireRecyclerView recyclerView = $this_addBarberListUpdater.a.recycler;
        ty.i_2.d(recyclerView, "binding.recyclerView");
        List<AlternativeBarberItem> items = $this_addBarberListUpdater.b().items;
        int submitDefaults = SquireRecyclerView.SUBMIT_DEFAULTS;
        // Items come from the bound model, not from the list argument, which is only null-checked.
        recyclerView.submitItems(items, null);
        return hy.r_2.a;
    }
    public BarberListUpdater(GridLayoutManager $manager, bv.a_2<BookingAlternativeBarbersItem, ShimmerRecyclerItemBinding> $this_addBarberListUpdater) {
        super(1);
        this.$manager = $manager;
        this.$this_addBarberListUpdater = $this_addBarberListUpdater;
    }
}
