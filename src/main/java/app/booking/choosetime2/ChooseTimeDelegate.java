package app.booking.choosetime2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squireui.list.SquireRecyclerView;

import app.ui.scroll.DimensionUtils;

import app.country.SpacingItemDecoration;

import java.time.LocalDate;

public final class ChooseTimeDelegate extends ty.k_2 implements sy.l_2 {
    public final sy.l_2<LocalDate, hy.r_2> $onDateSelected;
    public final sy.l_2<LocalDate, hy.r_2> $onMonthSelected;
    @Override
    public final Object invoke(Object $this$adapterDelegateViewBinding) {
        bv.a_2 holder = (bv.a_2)$this$adapterDelegateViewBinding;
        ty.i_2.e(holder, "$this$adapterDelegateViewBinding");
        Context context = holder.c;
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        SquireRecyclerView it$iv = ((ShimmerRecyclerItemBinding)holder.a).recycler;
        sy.l_2<LocalDate, hy.r_2> $onDateSelected = this.$onDateSelected;
        sy.l_2<LocalDate, hy.r_2> $onMonthSelected = this.$onMonthSelected;
        it$iv.setItemAnimator(null);
        it$iv.setNestedScrollingEnabled(false);
        av.b_2[] delegates = new av.b_2[2];
        NextAvailableBindingFactory nextAvailableFactory = NextAvailableBindingFactory.INSTANCE;
        DateClickDelegate nextAvailableInitializer = new DateClickDelegate($onDateSelected);
        IsNextAvailableItemPredicate nextAvailablePredicate = new IsNextAvailableItemPredicate();
        NextAvailableLayoutInflater nextAvailableInflater = NextAvailableLayoutInflater.INSTANCE;
        delegates[0] = new bv.b_2<>(nextAvailableFactory, nextAvailablePredicate, nextAvailableInitializer, nextAvailableInflater);
        WaitingListBindingFactory waitingListFactory = WaitingListBindingFactory.INSTANCE;
        DateClickBinder waitingListInitializer = new DateClickBinder($onMonthSelected);
        WaitingListButtonPredicate waitingListPredicate = new WaitingListButtonPredicate();
        WaitingListLayoutInflater waitingListInflater = WaitingListLayoutInflater.INSTANCE;
        delegates[1] = new bv.b_2<>(waitingListFactory, waitingListPredicate, waitingListInitializer, waitingListInflater);
        it$iv.trimRecycledPools(delegates);
        it$iv.setLayoutManager(manager);
        int spacing = DimensionUtils.dimensionPixelSize(it$iv, R.dimen.grid_0_5);
        it$iv.addItemDecoration(new SpacingItemDecoration(spacing));
        // The template dates are taken when the holder is created; the updater replaces them with
        // the model date on each bind.
        LocalDate date = LocalDate.now();
        Text.ResText text = new Text.ResText(R.string.choose_time_times_next_available_time, null, 2, null);
        Image.ResImage image = new Image.ResImage(R.drawable.ic_next_available_time);
        ty.i_2.d(date, "now()");
        NextAvailableButtonItem nextAvailableItem = new NextAvailableButtonItem(date, image, text);
        LocalDate date2 = LocalDate.now();
        Text.ResText text2 = new Text.ResText(R.string.choose_time_times_waiting_list, null, 2, null);
        Image.ResImage image2 = new Image.ResImage(R.drawable.ic_waiting_list);
        ty.i_2.d(date2, "now()");
        // A null selection icon here is replaced by a tinted one on each bind.
        WaitingListButtonItem waitingItem = new WaitingListButtonItem(date2, image2, text2, null);
        holder.a(new ChooseTimeListUpdater(manager, holder, nextAvailableItem, waitingItem));
        return hy.r_2.a;
    }
    public ChooseTimeDelegate(sy.l_2<? super LocalDate, hy.r_2> $onDateSelected, sy.l_2<? super LocalDate, hy.r_2> $onMonthSelected) {
        super(1);
        this.$onDateSelected = (sy.l_2<LocalDate, hy.r_2>)$onDateSelected;
        this.$onMonthSelected = (sy.l_2<LocalDate, hy.r_2>)$onMonthSelected;
    }
}
