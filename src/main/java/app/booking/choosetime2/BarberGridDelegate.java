package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squire.data.features.barbers.Barber;
import com.privovik.squireui.list.SquireRecyclerView;

import app.ui.scroll.DimensionUtils;

import app.country.SpacingItemDecoration;

public final class BarberGridDelegate extends ty.k_2 implements sy.l_2 {
    public final sy.l_2<Barber, hy.r_2> $onBarberClick;
    public final sy.l_2<Barber, hy.r_2> $onBarberSelected;
    @Override
    public final Object invoke(Object $this$adapterDelegateViewBinding) {
        bv.a_2 holder = (bv.a_2)$this$adapterDelegateViewBinding;
        ty.i_2.e(holder, "$this$adapterDelegateViewBinding");
        GridLayoutManager manager = new GridLayoutManager(holder.c, 2);
        SquireRecyclerView it$iv = ((ShimmerRecyclerItemBinding)holder.a).recycler;
        sy.l_2<Barber, hy.r_2> $onBarberClick = this.$onBarberClick;
        sy.l_2<Barber, hy.r_2> $onBarberSelected = this.$onBarberSelected;
        it$iv.setItemAnimator(null);
        it$iv.setNestedScrollingEnabled(false);
        av.b_2[] delegates = new av.b_2[1];
        AlternativeBarberBindingFactory bindingFactory = AlternativeBarberBindingFactory.INSTANCE;
        BarberDelegateBinding initializer = new BarberDelegateBinding($onBarberClick, $onBarberSelected);
        IsAlternativeBarberItemPredicate predicate = new IsAlternativeBarberItemPredicate();
        AlternativeBarberLayoutInflater layoutInflater = AlternativeBarberLayoutInflater.INSTANCE;
        delegates[0] = new bv.b_2<>(bindingFactory, predicate, initializer, layoutInflater);
        it$iv.trimRecycledPools(delegates);
        it$iv.setLayoutManager(manager);
        it$iv.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dimensionPixelSize(it$iv, R.dimen.grid_0_5)));
        // Registers the updater that resubmits the barber items and the column count on every
        // bind.
        holder.a(new BarberListUpdater(manager, holder));
        return hy.r_2.a;
    }
    public BarberGridDelegate(sy.l_2<? super Barber, hy.r_2> $onBarberClick, sy.l_2<? super Barber, hy.r_2> $onBarberSelected) {
        super(1);
        this.$onBarberClick = (sy.l_2<Barber, hy.r_2>)$onBarberClick;
        this.$onBarberSelected = (sy.l_2<Barber, hy.r_2>)$onBarberSelected;
    }
}
