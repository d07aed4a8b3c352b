/*
 * Holds the location search logic as a reducer plus an effect handler over a FeatureStore.
 * Messages go into the store's message sink, and reduce turns each one into a new SearchState and
 * a set of SearchIntent effects. handleEffect runs each effect: it either fetches recent searches
 * or location results as further messages, or saves a selection and reports it to the parent
 * through output. Each new state reaches render, which republishes it on uiRelay for the view
 * binding. The constructor wires the store's pipelines and sends the first request itself.
 */
package location.search;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import actions.LocalizedResultMapper;
import actions.ResultMapper;
import com.badoo.mvicore.binder.Binder;
import com.badoo.ribs.core.builder.BuildParams;
import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.privovik.squire.ribs.booking_flow.location_search.mappers.StateToUiModel;
import com.jakewharton.rxrelay2.BehaviorRelay;
import common.ColorResources;
import com.badoo.mvicore.binder.ConnectionKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import recent.RecentSearchMapper;
import results.SearchResultMapper;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;
import app.booking.store.DispatchConsumer;
import app.booking.store.DispatchFunction;
import app.booking.store.EffectHandler;
import app.booking.store.EventConsumer;
import app.booking.store.Feature2;
import app.booking.store.FeatureStore;
import app.search.items.SearchItem;
import app.booking.formatting.BookingUtilsKt;

public final class LocationSearchInteractor extends Interactor implements Feature2 {

  public static final int DEFAULT_VALUE;
  public static final int MARKER = 0;
  public static final int NO_SELECTION = MARKER;

  public final ObservableSource<SearchEffect> input;
  public final Consumer<RecentSearchIntent> output;
  /**
   * The store this interactor drives. Its feature field is pointed back at this object, and its
   * disposables hold the subscriptions made in the constructor.
   */
  public final FeatureStore<SearchMessage, SearchState, SearchIntent> runtime;
  public final LocationsRepository locationsRepository;
  public final StateToUiModel stateToUiModel;
  /**
   * Keeps the latest state, so a view bound after the state changed still receives that state as
   * soon as it subscribes.
   */
  public final BehaviorRelay<SearchState> uiRelay;

  static {
    DEFAULT_VALUE = 0;
  }

  public LocationSearchInteractor(BuildParams buildParams,
      ObservableSource<SearchEffect> input,
      Consumer<RecentSearchIntent> output,
      FeatureStore<SearchMessage, SearchState, SearchIntent> runtime,
      LocationsRepository locationsRepository,
      StateToUiModel stateToUiModel) {
    super(buildParams, runtime);

    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(runtime, "runtime");
    Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
    Intrinsics.checkNotNullParameter(stateToUiModel, "stateToUiModel");

    this.input = input;
    this.output = output;
    this.runtime = runtime;
    this.locationsRepository = locationsRepository;
    this.stateToUiModel = stateToUiModel;
    this.uiRelay = BehaviorRelay.create();

    Objects.requireNonNull(runtime);
    // The store gets a reference to this interactor, and on the next line its state relay is
    // seeded with createInitialState, both before any subscription is made, so the state stream
    // starts from a defined value.
    runtime.feature = this;
    ((BehaviorRelay) runtime.state).accept(createInitialState());

    // Messages are received on the store's update scheduler, switched to its render scheduler and
    // mapped by DispatchFunction; the two doOnNext steps then pass each result to DispatchConsumer
    // and then to EffectHandler, in that order.
    Observable messages = runtime.messages
        .subscribeOn(runtime.updateScheduler)
        .observeOn(runtime.renderScheduler)
        .map(new DispatchFunction(runtime, 0));
    DispatchConsumer dispatchConsumer = new DispatchConsumer(runtime, 0);
    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    Action emptyAction = Functions.EMPTY_ACTION;

    Disposable disposable = messages
        .doOnNext(dispatchConsumer)
        .doOnNext(new EffectHandler(runtime, 0))
        .subscribe();
    // Adding both subscriptions to the store's disposables ties their lifetime to the store.
    BookingUtilsKt.disposeWith(disposable, runtime.disposables);

    // Every state the store emits, starting with the seeded one, is observed on the render
    // scheduler and handed to an EventConsumer built on this interactor.
    Disposable disposable2 = runtime.state
        .observeOn(runtime.renderScheduler)
        .subscribe(new EventConsumer(this, 0), Functions.ON_ERROR_MISSING, emptyAction, emptyConsumer);
    BookingUtilsKt.disposeWith(disposable2, runtime.disposables);

    // An empty query is sent last, after the message pipeline is subscribed. reduce turns it into
    // a Search effect with an empty string, which loads the recent searches as the first content.
    SearchMessage.UpdateSearchRequest request = new SearchMessage.UpdateSearchRequest("");

    runtime.messages.accept(request);
  }

  /**
   * Runs for each state; uiRelay forwards it to whatever StartStopHandler has bound while the view
   * is started.
   */
  @Override public void render(Object o) {
    SearchState searchState = (SearchState) o;
    Intrinsics.checkNotNullParameter(searchState, "state");
    uiRelay.accept(searchState);
  }

  /**
   * Returns the messages an effect produces; an effect with nothing to report back returns an
   * empty observable.
   */
  @Override public Observable handleEffect(Object o) {
    try {
      SearchIntent searchIntent = (SearchIntent) o;
      Intrinsics.checkNotNullParameter(searchIntent, "eff");
      Observable result;
      // Clear has nothing to fetch and yields no messages.
      if (searchIntent instanceof SearchIntent.Clear) {
        result = ObservableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(result, "empty()");
      } else if (searchIntent instanceof SearchIntent.Search) {
        String str = ((SearchIntent.Search) searchIntent).query;
        // Any query of length zero loads recent searches from the cache instead of calling the
        // search. Loading runs on the io scheduler and the mapped messages arrive on the main
        // thread. A failure is turned into an error message rather than ending the stream.
        if (str.length() == 0) {
          Observable<List<RecentSearch>> obs =
              locationsRepository.recentSearchesCache.getRecentSearches().toObservable();
          Intrinsics.checkNotNullExpressionValue(obs, "recentSearchesCache.getR\u2026Searches().toObservable()");
          result = obs.subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .map(RecentSearchMapper.TO_MESSAGE)
              .onErrorReturn(LocalizedResultMapper.TO_ERROR);
        } else {
          // Any non-empty query, even one made only of spaces, goes to the repository exactly as
          // typed; results and failures become messages the same way as above, but errors go
          // through ResultMapper.
          result = locationsRepository.searchLocations(str)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .map(SearchResultMapper.TO_MESSAGE)
              .onErrorReturn(ResultMapper.TO_ERROR);
        }
      } else {
        // Select is the only case left; any other intent type throws here.
        if (!(searchIntent instanceof SearchIntent.Select)) {
          throw new NoWhenBranchMatchedException();
        }
        SearchIntent.Select select = (SearchIntent.Select) searchIntent;
        SearchItem.SearchInfo selection = select.searchInfo;
        // An API result is saved to the recent-search cache, then reported to the parent after
        // conversion to a RecentSearch. A cached entry is saved again and reported as it is. Any
        // other SearchInfo subtype is neither saved nor reported.
        if (selection instanceof SearchItem.SearchInfo.ApiSearchResult) {
          LocationsRepository repository = locationsRepository;
          SearchResult searchResult = ((SearchItem.SearchInfo.ApiSearchResult) selection).searchResult;
          Objects.requireNonNull(repository);
          Intrinsics.checkNotNullParameter(searchResult, "searchResult");
          repository.recentSearchesCache.saveSearchResult(searchResult);
          output.accept(new RecentSearchIntent.SelectedSearch(
              ColorResources.toRecentSearch(((SearchItem.SearchInfo.ApiSearchResult) select.searchInfo).searchResult)));
        } else if (selection instanceof SearchItem.SearchInfo.CacheSearchInfo) {
          LocationsRepository repository = locationsRepository;
          RecentSearch recentSearch = ((SearchItem.SearchInfo.CacheSearchInfo) selection).cache;
          Objects.requireNonNull(repository);
          Intrinsics.checkNotNullParameter(recentSearch, "recentSearch");
          repository.recentSearchesCache.saveRecentSearch(recentSearch);
          output.accept(
              new RecentSearchIntent.SelectedSearch(((SearchItem.SearchInfo.CacheSearchInfo) select.searchInfo).cache));
        }
        // A selection yields no further messages; its only output goes to the parent.
        result = ObservableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(result, "empty()");
      }
      return result;
    } catch (Throwable throwable) {
      // Catching Throwable covers every branch above, so a failure while saving or reporting a
      // selection leaves handleEffect unchanged.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Computes the next state paired with the effects to run. Result and error messages only replace
   * parts of the state and emit no effects. Selection, request and refresh messages each emit
   * exactly one effect.
   */
  @Override public Pair reduce(Object o, Object o2) {
    SearchMessage searchMessage = (SearchMessage) o;
    SearchState searchState = (SearchState) o2;
    Intrinsics.checkNotNullParameter(searchMessage, "msg");
    Intrinsics.checkNotNullParameter(searchState, "state");
    // The recent searches are stored and the slot that SearchResults fills is replaced with an
    // empty list, so results from an earlier query do not remain in the state.
    if (searchMessage instanceof SearchMessage.SetRecentSearches) {
      return new Pair<>(SearchState.copy$default(searchState, false, null,
          ((SearchMessage.SetRecentSearches) searchMessage).recentSearches,
          EmptyList.INSTANCE, null, 2), EmptySet.INSTANCE);
    }
    if (searchMessage instanceof SearchMessage.SearchResults) {
      return new Pair<>(SearchState.copy$default(searchState, false, null, null,
          ((SearchMessage.SearchResults) searchMessage).results, null, 6), EmptySet.INSTANCE);
    }
    // The failure is stored in the state rather than thrown, so the message stream keeps running.
    if (searchMessage instanceof SearchMessage.Error) {
      return new Pair<>(SearchState.copy$default(searchState, false, null, null, null,
          ((SearchMessage.Error) searchMessage).throwable, 14), EmptySet.INSTANCE);
    }
    // The state is left untouched; the selection is passed on as a Select effect for handleEffect.
    if (searchMessage instanceof SearchMessage.SearchResultSelected) {
      Set<SearchIntent> effects = SetsKt.<SearchIntent>setOf(
          new SearchIntent.Select(((SearchMessage.SearchResultSelected) searchMessage).searchInfo));
      return new Pair<>(searchState, effects);
    } else if (searchMessage instanceof SearchMessage.UpdateSearchQuerySilently) {
      SearchState searchState2 = SearchState.copy$default(searchState, false,
          ((SearchMessage.UpdateSearchQuerySilently) searchMessage).query, null, null, null, 29);
      return new Pair<>(searchState2, EmptySet.INSTANCE);
    } else if (searchMessage instanceof SearchMessage.UpdateSearchRequest) {
      SearchMessage.UpdateSearchRequest request = (SearchMessage.UpdateSearchRequest) searchMessage;
      SearchState searchState3 = SearchState.copy$default(searchState, true, request.query, null, null,
          null, 28);
      Set<SearchIntent> effects = SetsKt.<SearchIntent>setOf(new SearchIntent.Search(request.query));
      return new Pair<>(searchState3, effects);
    } else if (searchMessage instanceof SearchMessage.Refresh) {
      Set<SearchIntent> effects = SetsKt.<SearchIntent>setOf(SearchIntent.Clear.INSTANCE);
      return new Pair<>(searchState, effects);
    } else {
      // A message type with no branch here fails with an exception, so each new SearchMessage
      // subtype needs its own branch in this chain.
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Sends ClearRecent to the parent and returns true, reporting the back press as handled here.
   */
  @Override public boolean onBackPressed() {
    try {
      output.accept(RecentSearchIntent.ClearRecent.INSTANCE);
      return true;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * For the whole rib lifetime, from create to destroy, SearchEffect values from the parent's
   * input are connected to the store's message sink through NullResultFunction, which returns null
   * for each of them.
   */
  @Override public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
    LifecycleExtensionsKt.createDestroy(ribLifecycle, new Function1<Binder, Unit>() {
      @Override public Unit invoke(Binder lifecycleScope) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
        lifecycleScope.bind(ConnectionKt.connect(new Pair<>(input, runtime.messageSink),
            NullResultFunction.INSTANCE));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * While the view is started, StartStopHandler binds the state to the view and the view events to
   * the store; both connections end on stop.
   */
  @Override public void bindView(RibView ribView, Lifecycle viewLifecycle) {
    LocationSearchView locationSearchView = (LocationSearchView) ribView;
    Intrinsics.checkNotNullParameter(locationSearchView, "view");
    Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
    LifecycleExtensionsKt.startStop(viewLifecycle, (Function1) new StartStopHandler(this, locationSearchView));
  }

  /**
   * The starting state before the first request; the constructor seeds the store with it.
   */
  public Object createInitialState() {
    return new SearchState(false, null, null, null, null, 31, null);
  }

  // Rethrows checked exceptions from Consumer.accept without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
