/*
 * Drives the recurring-selection screen from a view binding. Button clicks and period taps all go
 * into one PublishRelay of wishes, which subscribe exposes to observers. accept turns each
 * ViewModel into labelled list rows for the PeriodAdapter and toggles the loading indicator and
 * the save button. The relay, adapter and root are set once in the constructor and used by every
 * later call.
 */
package app.recurring;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.paymentselect.ClickDispatcher;

import kotlin.collections.CollectionsKt;
import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;
import io.reactivex.functions.Consumer;
import databinding.RecurringSelectionBinding;
import com.jakewharton.rxrelay2.PublishRelay;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecurringSelectionViewImpl implements
    RecurringSelectionView, ObservableSource<RecurringSelectionFeature.Wish>, Consumer<RecurringSelectionView.ViewModel> {

    public final RecurringSelectionBinding bind;
    public final PeriodAdapter<Integer> adapter;
    public final PublishRelay<RecurringSelectionFeature.Wish> subject;

    /**
     * Builds the view around an already inflated binding. ViewCreator passes a null relay with
     * flags 2, so on that path a new relay is always made.
     */
    public RecurringSelectionViewImpl(RecurringSelectionBinding binding, PublishRelay eventRelay, int flags) {
        if ((flags & 2) != 0) {
            // Bit 2 of flags means no relay was passed, so a fresh one is created.
            eventRelay = PublishRelay.create();
        }
        this.subject = eventRelay;

        bind = binding;
        root = bind.root;

        bind.primaryButton.setOnClickListener(v -> subject.accept(RecurringSelectionFeature.Wish.Save.INSTANCE));
        bind.closeButton.setOnClickListener(v -> subject.accept(RecurringSelectionFeature.Wish.Close.INSTANCE));

        // Period taps reach the same relay as the buttons through PeriodSelectionListener, which
        // reads this view's subject field.
        adapter = new PeriodAdapter<>(new PeriodSelectionListener(this), new PeriodDiffCallback());

        bind.recyclerView.setAdapter(adapter);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(ViewExtensionsKt.getContext(this.bind)));
    }

    public static final class RecurringSelectionViewFactory implements RecurringSelectionView.ViewEvents {
        @Override
        public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends RecurringSelectionView> invoke(Void o) {
            return ViewCreator.INSTANCE;
        }
    }

    @Override
    public void subscribe(Observer<? super RecurringSelectionFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        subject.subscribe(observer);
    }

    @Override
    public void accept(RecurringSelectionView.ViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");

        List<Integer> periods = vm.periods;
        // Pre-sizes the row list to the period count, or to 10 if periods is not a Collection.
        int size = CollectionsKt.collectionSizeOrDefault(periods, 10);
        ArrayList<SimpleTextItem<Integer>> items = new ArrayList<>(size);
        Iterator<Integer> iterator = periods.iterator();

        while (iterator.hasNext()) {
            int period = ((Number) iterator.next()).intValue();

            // The quantity string picks its plural form by period and formats the number into it,
            // so 1 and 3 can get different wording.
            String label = root.getResources().getQuantityString(R.plurals.plurals_every_week, period, Integer.valueOf(period));
            Intrinsics.checkNotNullExpressionValue(label, "androidView.resources.ge\u2026           it\n          )");
            items.add(new SimpleTextItem<>(
                label,
                vm.selectedPeriod == period,
                Integer.valueOf(period)
            ));
        }
        // Submits the whole new row list. PeriodDiffCallback decides which rows change, and the
        // null argument means no commit callback runs.
        adapter.submitList(items, null);

        bind.progressIndicator.setLoading(vm.isLoading);
        // Saving is disabled while loading, so no Save wish can come from the button during that
        // time.
        bind.primaryButton.setEnabled(!vm.isLoading);
    }

    @Override
    public ViewGroup getContainer() { return getAndroidView(); }

    public ViewGroup getAndroidView() { return root; }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        // Every child node is placed directly in the root view.
        return this.getAndroidView();
    }

    public final ViewGroup root;

}
