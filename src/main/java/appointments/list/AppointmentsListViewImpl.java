/*
 * Implements the appointments-list screen on top of the view binding. It sets up the recycler with
 * an adapter, a divider, scroll-driven elevation and an empty layout, renders each view model
 * pushed to it, and publishes user actions through a relay. Row taps, the close button and
 * swipe-to-refresh all feed that relay, which observers reach through subscribe. Every container
 * lookup resolves to the root view.
 */
package appointments.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.country.DividerItemDecoration;
import app.ui.list.TimeListItem;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.widgets.EmptyRecyclerView;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.collections.SetsKt;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import ui.bindings2.AppointmentsListBinding;

public final class AppointmentsListViewImpl
        implements AppointmentsListScreen, ObservableSource<AppointmentsListScreen.Action> {
    public final AppointmentsListBinding binding;
    public final PublishRelay<AppointmentsListScreen.Action> eventRelay;
    public final ViewGroup rootView;
    public final AppointmentsAdapter adapter;

    public AppointmentsListViewImpl(AppointmentsListBinding binding, PublishRelay eventRelay, int defaults) {
        // bit 2 of defaults asks for a fresh relay instead of the given one
        PublishRelay relay = (defaults & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = binding;
        this.eventRelay = relay;
        rootView = binding.root;
        // The click listener keeps this object and pushes selections onto eventRelay, so the relay
        // is assigned before this line.
        adapter = new AppointmentsAdapter(new AppointmentClickListener(this));

        binding.appointmentsListRecycler.setAdapter(adapter);
        EmptyRecyclerView recycler = binding.appointmentsListRecycler;
        recycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(ViewExtensionsKt.getContext(binding),
                SetsKt.setOf(Integer.valueOf(0)), 1, false, false, true, 0, 0, 216, null);
        recycler.recyclerView.addItemDecoration(divider);

        recycler.setHasFixedSize(true);
        recycler.recyclerView.addOnScrollListener(new ScrollElevationListener(this));
        recycler.setEmptyViewLayout(R.layout.empty_appointments_list);

        // The close button and swipe refresh get listeners bound to this view, which feed actions
        // into the same relay.
        binding.closeButton.setOnClickListener(new app.retryerror.ClickDispatcher(this, 3));

        binding.swipeRefresh.setOnRefreshListener(new debugpanel.callbacks.RefreshListener(this));
    }

    @Override
    public void accept(AppointmentsListScreen.ViewModel o) {
        AppointmentsListScreen.ViewModel vm = (AppointmentsListScreen.ViewModel) o;
        // The spinner shows only during a first load: with loaded=false and loading=true it is
        // visible, but with loaded=true and loading=true it stays hidden and only the swipe
        // indicator spins.
        ViewExtensionsKt.setVisibleOrInvisible(binding.progressIndicator, !vm.loaded && vm.loading);
        binding.progressIndicator.setLoading(!vm.loaded && vm.loading);
        // The swipe indicator is only cleared here, never set, so it stays up from the user's pull
        // until loading ends.
        if (!vm.loading) {
            binding.swipeRefresh.setRefreshing(false);
        }

        ViewExtensionsKt.setVisibleOrInvisible(binding.appointmentsListRecycler, vm.loaded);

        List<TimeListItem> items = vm.items;
        // The whole list is replaced and redrawn on every render, without diffing.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public ViewGroup getContainer(Node<?> child) {
        return getRootView();
    }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        return getContainer(child);
    }

    @Override
    public ViewGroup getContainer() {
        return getRootView();
    }

    @Override
    public void subscribe(Observer<? super AppointmentsListScreen.Action> observer) {
        // PublishRelay does not replay, so a subscriber gets only actions emitted after it
        // subscribes.
        eventRelay.subscribe(observer);
    }

    public static final class ViewFactoryProvider implements AppointmentsListScreen.ViewFactory {
        @Override
        public kotlin.jvm.functions.Function1<? super android.view.ViewGroup, ? extends AppointmentsListScreen> invoke(Void o) {
            Void value = (Void) o;
            return AppointmentsListViewFactory.INSTANCE;
        }
    }
}
