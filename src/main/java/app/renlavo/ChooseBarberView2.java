/*
 * Renders the choose-barber screen and emits its UI events. The constructor sets up a two-column
 * barber grid, a six-span photo grid, click handlers and a hideable bottom sheet for barber
 * details. accept applies each view model: loading, empty and confirm-button state, list contents,
 * photo preloading and showing or hiding the details sheet. Finally it schedules
 * ScrollToSelectedRunnable before the next draw. UI events go into the uiEvents relay, which
 * subscribe exposes as this view's ObservableSource.
 */
package app.renlavo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.SquareButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.listeners.ActionClickDispatcher;
import app.listeners.ClickDispatcher;
import app.ixtenex.ClickHandler;
import app.booking.store.EffectHandler;
import app.country.SpacingItemDecoration;
import app.ui.scroll.DimensionUtils;
import app.ui.scroll.ElevationScrollListener;
import app.util.AppUtils;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import ui.bindings2.ChooseBarberBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ChooseBarberView2 implements ChooseBarberView, ObservableSource<ChooseBarberView.Event> {
  public final ChooseBarberBinding binding;
  /**
   * Single sink for UI events; click handlers and BottomSheetStateCallback push into it, and
   * subscribe hands observers to it.
   */
  public final com.jakewharton.rxrelay2.PublishRelay<Event> uiEvents;
  public final ViewGroup rootView;
  public final BarberListAdapter barberAdapter;
  public final PhotoStripAdapter photoAdapter;
  /**
   * The bottom sheet behavior is created on the first getBottomSheetBehavior call; the constructor
   * already makes that call.
   */
  public final Lazy bottomSheetLazy;
  /**
   * While true, accept ignores every view model, so the screen keeps its last rendered state.
   */
  public boolean isFrozen;
  /**
   * Written only by ScrollToSelectedRunnable; it stores the last selected index it handled, so a
   * repeated model with the same selection causes no new scroll.
   */
  public Integer selectedIndex;
  /**
   * Taken once at construction and passed to AppUtils.dismissPressState whenever the confirm
   * button should show.
   */
  public long startTimeMillis;
  public final Consumer<Effect> viewEvents;

  public static final class ViewFactory implements ChooseBarberView.ChooseBarberEvents {
    @Override
    public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends ChooseBarberView> invoke(Void obj2) {
      // The argument is ignored; every call returns the same inflater singleton.
      Void ignored = (Void) (obj2);
      return ChooseBarberInflater.INSTANCE;
    }
  }

  public ChooseBarberView2(ChooseBarberBinding binding, com.jakewharton.rxrelay2.PublishRelay uiEvents, int mask) {
    // Bit 2 of the mask creates a new subject; otherwise the passed subject is used.
    uiEvents = (mask & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : uiEvents;
    this.binding = binding;
    this.uiEvents = uiEvents;
    this.rootView = binding.getRoot();

    // Create the barbers list and handle when a barber is selected along with the barber about
    // overlay.
    this.barberAdapter = new BarberListAdapter(new ItemClickReference(this), new AboutClickReference(this));
    PhotoStripAdapter photoStripAdapter = new PhotoStripAdapter();
    this.photoAdapter = photoStripAdapter;

    this.bottomSheetLazy = kotlin.LazyKt.lazy(new BottomSheetLambda(this));
    this.startTimeMillis = System.currentTimeMillis();

    RecyclerView listBarbers = binding.listBarbers;
    Context invoke = ViewExtensionsKt.getContext2(binding);
    // The barber list is a two-column grid with 8dp spacing between items.
    listBarbers.setLayoutManager(new GridLayoutManager(invoke, 2));

    binding.listBarbers.setAdapter(barberAdapter);

    RecyclerView listBarbers2 = binding.listBarbers;
    Resources resources = rootView.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "androidView.resources");
    listBarbers2.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(8, resources)));

    // Set shadow to the title depending on body scrolling
    RecyclerView recyclerView = binding.listBarbers;
    LinearLayout linearLayout = binding.title;
    Intrinsics.checkNotNullExpressionValue(linearLayout, "title");
    recyclerView.addOnScrollListener(new ElevationScrollListener(linearLayout));

    SquareButton squareButton = binding.confirmButton;
    // The confirm button starts hidden; accept shows it only when the model asks for it.
    squareButton.hideInstantly();
    squareButton.setOnClickListener(new ActionClickDispatcher(this, 2));

    binding.buttonClose.setOnClickListener(new ClickDispatcher(this, 3));

    binding.buttonCloseCard.setOnClickListener(new ClickHandler(this, 2));

    // Eat the clicks on the details card so underlying views do not get them.
    binding.cardBarberDetails.setClickable(true);

    binding.detailsPhotos.setAdapter(photoAdapter);

    RecyclerView detailsPhotos = binding.detailsPhotos;
    Resources resources2 = rootView.getResources();
    Intrinsics.checkNotNullExpressionValue(resources2, "androidView.resources");
    detailsPhotos.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(2, resources2)));

    RecyclerView recyclerView2 = binding.detailsPhotos;
    Context invoke2 = ViewExtensionsKt.getContext2(binding);
    // Six spans with BarberSpanSizeLookup: one photo takes span 6, which is full width; two photos
    // take span 3 each, side by side; three or more take span 2, three per row.
    GridLayoutManager photosLayoutManager = new GridLayoutManager(invoke2, 6);
    photosLayoutManager.setSpanSizeLookup(new BarberSpanSizeLookup(this));
    recyclerView2.setLayoutManager(photosLayoutManager);
    getBottomSheetBehavior().setHideable(true);
    // A hideable sheet that skips the collapsed state moves only between expanded and hidden.
    getBottomSheetBehavior().setSkipCollapsed(true);
    BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = getBottomSheetBehavior();
    BottomSheetStateCallback callback = new BottomSheetStateCallback(this);
    bottomSheetBehavior.addBottomSheetCallback(callback);

    // Feature news mapped to effects by BindStreamsLambda arrives through this handler.
    this.viewEvents = new EffectHandler(this, 6);
  }

  public final BottomSheetBehavior<ConstraintLayout> getBottomSheetBehavior() {
    return (BottomSheetBehavior) bottomSheetLazy.getValue();
  }

  @Override
  public Consumer<Effect> getEffects() {
    return viewEvents;
  }

  @Override
  public void accept(ChooseBarberView.ViewModel obj) {
    ChooseBarberView.ViewModel vm = obj;
    Intrinsics.checkNotNullParameter(vm, "vm");
    if (!isFrozen) {
      binding.progressIndicator.setLoading(vm.processing);
      LinearLayout linearLayout = binding.emptyPlaceholder;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyPlaceholder");
      // The placeholder shows only when loading is done and the list is empty. Otherwise it
      // becomes invisible, which keeps its layout space.
      ViewExtensionsKt.setVisibleOrInvisible(linearLayout, !vm.processing && vm.barbers.isEmpty());
      if (vm.shouldShowConfirmButton) {
        SquareButton squareButton = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(squareButton, "binding.confirmButton");
        AppUtils.dismissPressState(squareButton, startTimeMillis);
      } else {
        SquareButton squareButton = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(squareButton, "binding.confirmButton");
        squareButton.hideAnimated(null);
      }

      // Bind the adapter list of barbers to the recycler view.
      barberAdapter.submitList(vm.barbers);

      // Only BarberItem.Barber rows carry photo thumbnails; other item kinds are filtered out
      // before preloading.
      Iterable collection = vm.barbers;
      Collection barberRows = new ArrayList();
      for (Object item : collection) {
        if (item instanceof BarberItem.Barber) {
          barberRows.add(item);
        }
      }

      // Preload the photos of every barber.
      Iterator iterator = barberRows.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        BarberItem.Barber row = (BarberItem.Barber) iterator.next();
        for (String url : row.photoThumbnails) {
          Context invoke = ViewExtensionsKt.getContext2(binding);
          // Each thumbnail is fetched into Glide's cache now, so the details photos load quickly
          // when the card opens.
          com.bumptech.glide.Glide.with(invoke).load(url).dontAnimate().preload();
        }
      }
      BarberItem.Barber barberRow = vm.aboutBarber;
      // A non-null aboutBarber opens the details card. The names and photos are filled in first,
      // then the scrim becomes visible and fades in, and the sheet is shown after 100 ms by
      // ShowSheetRunnable.
      if (barberRow != null) {
        binding.detailFirstName.setText(barberRow.firstName);
        binding.detailLastName.setText(vm.aboutBarber.lastName);
        photoAdapter.submitList(vm.aboutBarber.photoThumbnails);
        binding.cardBarberDetailsScrim.animate().alpha(1.0f).withStartAction(() -> binding.cardBarberDetailsScrim.setVisibility(View.VISIBLE));
        rootView.postDelayed(new ShowSheetRunnable(this), 100L);
      } else {
        // With no aboutBarber, the sheet is set to state 5, which is hidden, at once. The scrim
        // fades out and is set to GONE only when the fade ends, and ClearSearchRunnable runs after
        // 300 ms.
        getBottomSheetBehavior().setState(5);
        binding.cardBarberDetailsScrim.animate().alpha(0.0f).withEndAction(() -> binding.cardBarberDetailsScrim.setVisibility(View.GONE));
        rootView.postDelayed(new ClearSearchRunnable(this), 300L);
      }

      View view = rootView;
      // Runs once just before the next draw, after the new list is laid out, so view holders for
      // the submitted rows can be found.
      androidx.core.view.OneShotPreDrawListener.add(view, new ScrollToSelectedRunnable(view, vm, this));
    }
  }

  @Override
  public ViewGroup getContainer() {
    return rootView;
  }

  @Override
  public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
    Intrinsics.checkNotNullParameter(child, "child");
    // Child nodes attach to the same root view that holds this screen.
    return getContainer();
  }

  @Override
  public void subscribe(Observer<? super Event> observer) {
    Intrinsics.checkNotNullParameter(observer, "p0");
    uiEvents.subscribe(observer);
  }
}
