/*
 * Finishes an asynchronous inflation of the locations layout. It looks up each required child view
 * in order and stops at the first missing one with an error naming it. Otherwise it builds the
 * binding, swaps the inflated view into the parent in place of the view's current root, configures
 * the horizontal snapping list and the three buttons, renders any held view model, and schedules
 * list setup to run before the next draw.
 */
package app.booking;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.appointment.details.ClickDispatcher;
import app.ixtenex.ClickHandler;
import app.booking.formatting.BookingUtilsKt;
import app.booking.store.EventConsumer;
import app.country.SpaceItemDecoration;
import ui.bindings2.LocationsBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.home_screen.main.locations.HorizontalFavoringNestedScrollView;
import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Inflation callback of LocationsView: target is the view and argument the context it was built with.
 */
public final class LocationsViewBinder implements androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener {
   /**
    * Both fields are untyped and cast in onInflateFinished; other types fail there with
    * ClassCastException.
    */
   public final Object target;
   public final Object argument;

   public LocationsViewBinder(Object var1, Object var2) {
      this.target = var1;
      this.argument = var2;
   }

   @Override
   public void onInflateFinished(View view, int layoutId, ViewGroup parent) {
      LocationsView locationsView = (LocationsView)this.target;
      Context context = (Context)this.argument;
      Intrinsics.checkNotNullParameter(locationsView, "this$0");
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(view, "view");
      // Remembers which child was looked up last, for the error message when it is missing
      int missingId = R.id.buttonLookup;
      // Each successful lookup moves missingId to the next ID before searching, so when a lookup
      // returns null missingId already names that view. For example, if locationsList is absent,
      // missingId was set to R.id.locationsList just before its lookup and the error reports that
      // name.
      TextView buttonLookup = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonLookup);
      if(buttonLookup != null) {
         missingId = R.id.filtersLayout;
         LinearLayout filtersLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filtersLayout);
         if(filtersLayout != null) {
            missingId = R.id.locationsLabel;
            MaterialTextView locationsLabel = (MaterialTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.locationsLabel);
            if(locationsLabel != null) {
               missingId = R.id.locationsList;
               RecyclerView locationsList = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.locationsList);
               if(locationsList != null) {
                  missingId = R.id.locationsNearby;
                  OutlineButton locationsNearby = (OutlineButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.locationsNearby);
                  if(locationsNearby != null) {
                     missingId = R.id.locationsSearch;
                     OutlineButton locationsSearch = (OutlineButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.locationsSearch);
                     if(locationsSearch != null) {
                        missingId = R.id.locationsStateMessage;
                        TextView locationsStateMessage = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.locationsStateMessage);
                        if(locationsStateMessage != null) {
                           // The inflated view is the root and is passed twice to the binding, as
                           // the first and the last argument.
                           HorizontalFavoringNestedScrollView root = (HorizontalFavoringNestedScrollView)view;
                           locationsView.binding = new LocationsBinding(root, buttonLookup, filtersLayout, locationsLabel, locationsList, locationsNearby, locationsSearch, locationsStateMessage, root);
                           // The view's current root is removed and the inflated view added to the
                           // same parent; with no parent, neither step runs and the inflated view
                           // stays detached.
                           if(parent != null) {
                              parent.removeView(locationsView.root);
                           }

                           if(parent != null) {
                              parent.addView(view);
                           }

                           LocationsBinding binding = locationsView.binding;
                           if(binding != null) {
                              RecyclerView.ItemAnimator itemAnimator = binding.locationsList.getItemAnimator();
                              SimpleItemAnimator simpleItemAnimator;
                              // Change animations are turned off only when the list's animator is
                              // a SimpleItemAnimator; any other animator, or none, is left as is.
                              if(itemAnimator instanceof SimpleItemAnimator) {
                                 simpleItemAnimator = (SimpleItemAnimator)itemAnimator;
                              } else {
                                 simpleItemAnimator = null;
                              }

                              if(simpleItemAnimator != null) {
                                 simpleItemAnimator.setSupportsChangeAnimations(false);
                              }

                              // Orientation 0 is horizontal and reverse layout is false, so items
                              // run left to right.
                              binding.locationsList.setLayoutManager(new LinearLayoutManager(binding.root.getContext(), 0, false));
                              // Spacing comes from the grid_1 dimension, truncated from float
                              // pixels to int.
                              binding.locationsList.addItemDecoration(new SpaceItemDecoration((int)binding.root.getResources().getDimension(R.dimen.grid_1), false, false, 6, null));
                              binding.locationsList.setAdapter(locationsView.adapter);
                              // PagerSnapHelper makes a fling settle on a single item at a time.
                              new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.locationsList);
                              binding.buttonLookup.setOnClickListener(new ClickHandler(locationsView, 7));
                              binding.locationsNearby.setOnClickListener(new ClickDispatcher(locationsView, 8));
                              OutlineButton searchButton = binding.locationsSearch;
                              Intrinsics.checkNotNullExpressionValue(searchButton, "locationsSearch");
                              // Search clicks are throttled to 1000 ms and passed to
                              // EventConsumer; errors go to the missing-handler, which in RxJava
                              // reports an OnErrorNotImplementedException to the global handler.
                              BookingUtilsKt.throttle(com.jakewharton.rxbinding2.view.RxView.clicks(searchButton).map(click -> kotlin.Unit.INSTANCE), TimeUnit.SECONDS.toMillis(1L))
                                    .subscribe(new EventConsumer(locationsView, 10), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                              // A view model held in pendingState is rendered now that the binding
                              // exists; nothing is rendered when it is null.
                              LocationsScreen.ViewModel pendingState = locationsView.pendingState;
                              if(pendingState != null) {
                                 locationsView.render(pendingState);
                              }

                              RecyclerView list = binding.locationsList;
                              Intrinsics.checkNotNullExpressionValue(list, "locationsList");
                              // The listener runs LocationsListSetup once, just before the list's
                              // next draw, after layout has sized it, then removes itself; its
                              // handle is kept in snapHelper.
                              locationsView.snapHelper = OneShotPreDrawListener.add(list, new LocationsListSetup(list, context, binding, locationsView));
                           }

                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup fails; getResourceName turns the ID into its resource name for
      // the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
