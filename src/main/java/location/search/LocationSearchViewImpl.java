/*
 * Android implementation of the location search view over an inflated binding. The constructor
 * sets up the screen once: focus and keyboard before the first draw, a debounced text stream from
 * the search field, and a suggestions list whose row taps publish messages. accept redraws the
 * screen from each UiModel. subscribe exposes the events relay, so everything the view reports
 * passes through that relay.
 */
package location.search;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.resources.Text;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxrelay2.PublishRelay;

import databinding.LocationSearchBinding;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;
import app.booking.store.DispatchConsumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.search.items.SearchItem;
import app.search.items.SearchResultsAdapter;

public final class LocationSearchViewImpl implements LocationSearchView, ObservableSource<SearchMessage>,
    Consumer<LocationSearchView.UiModel> {

  public final LocationSearchBinding binding;
  /**
   * Shared outlet for view events that ItemClickHandler pushes to; as a publish relay, it delivers
   * each event only to observers already subscribed.
   */
  public final PublishRelay<SearchMessage> events;
  public final ViewGroup root;
  public final SearchResultsAdapter adapter;

  public LocationSearchViewImpl(LocationSearchBinding binding, PublishRelay events, int i) {
    // Bit 2 of the mask means the event relay was not supplied and is created here.
    PublishRelay eventRelay2 = (i & 2) != 0 ? PublishRelay.create() : events;
    this.binding = binding;
    this.events = eventRelay2;
    ConstraintLayout _root = binding.root;
    this.root = _root;
    // Clipping the root to its outline keeps the children inside the root's background shape.
    _root.setClipToOutline(true);
    // Runs FocusRunnable once, just before the root is first drawn.
    OneShotPreDrawListener.add(root, new FocusRunnable(root, binding, this));
    AppCompatEditText searchField = binding.suggestionsSearch;
    Objects.requireNonNull(searchField, "view == null");
    InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(searchField);
    // Skipping the initial value means the text already in the field when it is bound does not
    // count as a change.
    Observable<CharSequence> skipped = textChanges.skipInitialValue();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Scheduler scheduler = Schedulers.computation();
    Objects.requireNonNull(unit, "unit is null");
    Objects.requireNonNull(scheduler, "scheduler is null");
    // The debounce waits 400 ms after the last change, so typing "par" quickly and then pausing
    // emits "par" once. The value arrives on the computation scheduler and goes to a
    // DispatchConsumer built on this view.
    new ObservableDebounceTimed<>(skipped, 400L, unit, scheduler)
        .subscribe(new DispatchConsumer(this, 10), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
            Functions.emptyConsumer());
    // The adapter starts empty and is filled by accept; every row tap goes to ItemClickHandler.
    this.adapter = new SearchResultsAdapter(kotlin.collections.CollectionsKt.emptyList(), (kotlin.jvm.functions.Function1) new ItemClickHandler(this));
    binding.suggestionsList.setAdapter(this.adapter);
    binding.suggestionsList.setLayoutManager(new LinearLayoutManager(ViewExtensionsKt.getContext2(binding)));
  }

  @Override public void accept(LocationSearchView.UiModel um) {
    Intrinsics.checkNotNullParameter(um, "um");
    SearchResultsAdapter adapter = this.adapter;
    List<SearchItem> newItems = um.suggestions;
    Objects.requireNonNull(adapter);
    Intrinsics.checkNotNullParameter(newItems, "newItems");
    // The adapter's items are swapped and the whole list refreshed only when the new list differs,
    // and the adapter gets its own mutable copy.
    if (!Intrinsics.areEqual(adapter.getItems(), newItems)) {
      adapter.setItems(CollectionsKt.toMutableList(newItems));
      adapter.notifyDataSetChanged();
    }

    LocationSearchBinding binding = this.binding;
    // The scroll back to the top and the header and error updates run for every model, even when
    // the list did not change.
    binding.suggestionsList.scrollToPosition(0);
    binding.resultType.setText(um.sectionText);
    MaterialTextView resultType = binding.resultType;
    Intrinsics.checkNotNullExpressionValue(resultType, "resultType");
    ViewExtensionsKt.setVisible(resultType, um.showSection);
    MaterialTextView errorView = binding.errorView;
    Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
    // The error view is shown exactly when the model carries an error; its text is then built from
    // that Text with the binding's context, or set to null otherwise.
    ViewExtensionsKt.setVisible(errorView, um.errorMessage != null);
    TextView errorText = binding.errorView;
    Text errorMessage = um.errorMessage;
    errorText.setText(errorMessage != null ? errorMessage.buildText(ViewExtensionsKt.getContext2(binding)) : null);
  }

  @Override
  public ViewGroup getContainer() {
    return this.root;
  }

  /**
   * Every child is placed in the root; which child is passed does not affect the result.
   */
  @Override
  public ViewGroup getChildContainer(Node<?> child) {
    Intrinsics.checkNotNullParameter(child, "child");
    return getContainer();
  }

  /**
   * Observers attach to the events relay, so they see only the events published after they
   * subscribe.
   */
  @Override
  public void subscribe(Observer<? super SearchMessage> observer) {
    Intrinsics.checkNotNullParameter(observer, "p0");
    this.events.subscribe(observer);
  }

  /**
   * Factory whose invoke ignores its argument and returns the shared inflater, which builds the
   * view from a parent ViewGroup.
   */
  public static final class ViewFactory implements LocationSearchView.UiEvent {

    @Override public Object invoke(Object o) {
      Void deps = (Void) o;
      return LocationSearchInflater.INSTANCE;
    }
  }
}
