/*
 * Displays a list of shop locations and turns taps in that list into screen actions. The layout is
 * inflated asynchronously into a placeholder frame. accept renders each incoming ViewModel: it
 * keeps the list adapter up to date even before the layout exists, and fills the labels and
 * buttons only once binding is set. The three callback adapters and subscribe share one relay,
 * events, so every action from the list reaches whoever subscribes to this view.
 */
package app.booking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.screen.LocationAdapter;
import app.shop.screen.ShopUiModel;

import callbacks.ListCommitCallback;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.OutlineButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OneShotPreDrawListener;

import ui.bindings2.LocationsBinding;

import kotlin.ResultKt;

public final class LocationsView implements LocationsScreen, io.reactivex.ObservableSource<LocationsScreen.LocationsAction>, io.reactivex.functions.Consumer<LocationsScreen.ViewModel> {


    public final FrameLayout root;

    public LocationsBinding binding;

    /**
     * Non-null means the list setup listener has been installed for a multi-location state.
     * Because the field is not cleared after the one-shot listener fires, the setup runs only once
     * until a single-location state resets it.
     */
    public OneShotPreDrawListener snapHelper;

    /**
     * Holds the last state that arrived while binding was still null.
     */
    public ViewModel pendingState;

    /**
     * Each callback is bound to this view and pushes its own action type into events, so list
     * interactions need no further wiring here.
     */
    public final LocationAdapter adapter =
            new LocationAdapter(
                    new LocationClickAdapter(this),
                    new ShowMoreAdapter(this),
                    new LogoPositionAdapter(this),
                    false, null);

    /**
     * All user actions from this view pass through this relay.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<LocationsAction> events;

    public LocationsView(ViewGroup container, Context context, com.jakewharton.rxrelay2.PublishRelay relay, int mask) {
        super();
        // Bit 4 of the mask selects a fresh relay instead of the given one.
        events = (mask & 4) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : relay;
        root = new FrameLayout(context);
        androidx.asynclayoutinflater.view.AsyncLayoutInflater inflater = new androidx.asynclayoutinflater.view.AsyncLayoutInflater(context);
        // Inflation finishes later on a callback, so binding can still be null when the first
        // ViewModel arrives.
        inflater.inflate(R.layout.rib_locations, container, new LocationsViewBinder(this, context));
    }


    @Override
    public void accept(ViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        // With exactly one location, any pending setup listener is detached and the adapter
        // position is set to -1. With 3 locations, setup is installed once; a second 3-location
        // state skips it because snapHelper is already set; a 1-location state clears it; a later
        // 5-location state installs it again.
        if (vm.getLocations().size() == 1) {
            if (snapHelper != null) { snapHelper.removeListener(); snapHelper = null; }
            adapter.setPosition(-1);
        } else {
            // Setup needs the inflated list, so it is deferred until binding exists and runs on
            // the list's next pre-draw.
            if (binding != null && snapHelper == null) {
                final LocationsBinding bindingLocal = binding;
                Context context = ViewExtensionsKt.getContext(binding);
                RecyclerView locationsList = binding.locationsList;
                Intrinsics.checkNotNullExpressionValue(locationsList, "locationsList");
                snapHelper =
                        OneShotPreDrawListener.add(
                                locationsList,
                                new LocationsListSetup(locationsList, context, bindingLocal, this));
            }
        }

        // The list shown before this submission is captured first, because submitList replaces it,
        // and is handed to the commit callback.
        List<ShopUiModel> currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        androidx.recyclerview.widget.ListAdapter listAdapter = adapter;
        List<ShopUiModel> locations = vm.getLocations();

        ListCommitCallback callback = new ListCommitCallback(this, currentList, 2);
        // The list is submitted even without a binding, so the adapter always holds the newest
        // locations.
        listAdapter.submitList(locations, callback);

        // Every field below depends on inflated views, so they are skipped for now.
        if (binding == null) {
            pendingState = vm;
            return;
        }


        binding.locationsStateMessage.setText(vm.getStateMessage().buildText(binding.locationsStateMessage.getContext()));
        View locationsLabel = binding.locationsLabel;
        Intrinsics.checkNotNullExpressionValue(locationsLabel, "locationsLabel");
        // The label and the nearby button are mutually exclusive: exactly one of them is visible,
        // chosen by the same flag.
        locationsLabel.setVisibility(!vm.getShowNearbyButton() ? View.VISIBLE : View.GONE);
        View locationsNearby = binding.locationsNearby;
        Intrinsics.checkNotNullExpressionValue(locationsNearby, "locationsNearby");
        locationsNearby.setVisibility(vm.getShowNearbyButton() ? View.VISIBLE : View.GONE);
        // The button shows Processing if either the general or the nearby lookup flag is set, and
        // Idle only when both are false.
        binding.locationsNearby.setState(vm.getProcessing() || vm.getNearByLocationProcessing() ? OutlineButton.State.Processing : OutlineButton.State.Idle);
        binding.locationsNearby.setChecked(vm.getNearbyApplied());
        View locationsSearch = binding.locationsSearch;
        Intrinsics.checkNotNullExpressionValue(locationsSearch, "locationsSearch");
        locationsSearch.setVisibility(vm.getShowLocationsSearchButton() ? View.VISIBLE : View.GONE);

        SearchAction searchState = vm.getLocationsSearchState();
        // Any other search state leaves the button's text, icon and checked state as they were.
        if (searchState instanceof SearchAction.ClearSearch) {
            binding.locationsSearch.setText(ViewExtensionsKt.getStringRes(binding, R.string.search));
            binding.locationsSearch.setIcon(R.drawable.ic_search_label);
            binding.locationsSearch.setChecked(false);
        } else if (searchState instanceof SearchAction.SearchFilterEnabled) {
            binding.locationsSearch.setText(((SearchAction.SearchFilterEnabled) searchState).getQuery());
            binding.locationsSearch.setIcon(R.drawable.ic_close_black_10);
            binding.locationsSearch.setChecked(true);
        }

        android.view.View filtersLayout = binding.filtersLayout;
        Intrinsics.checkNotNullExpressionValue(filtersLayout, "filtersLayout");
        filtersLayout.setVisibility(vm.getShowFiltersLayout() ? View.VISIBLE : View.GONE);


    }

    public void render(ViewModel vm) {
        accept(vm);
    }

    // Falls back to the placeholder frame until the layout has been inflated.
    @Override
    public ViewGroup getContainer() {
        // Once the layout is inflated, the inflated root replaces the placeholder frame.
        return binding != null ? binding.root : root;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        // Child nodes are placed into the view with id root_content, found starting from whichever
        // container is current.
        return app.ui.scroll.ModelUtils.findParentById(getContainer(), R.id.root_content);
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super LocationsAction> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Subscribers attach straight to the relay, so they get only the actions emitted after
        // they subscribe.
        events.subscribe(p0);
    }

    // Hands out the shared view factory of this screen.
    public static final class DefaultFactory implements LocationsScreen.LocationsEffect {
        @Override
        public Object invoke(Object o) {
            // The argument is ignored; every call returns the same factory instance.
            return LocationsViewFactory.instance;
        }
    }

}
