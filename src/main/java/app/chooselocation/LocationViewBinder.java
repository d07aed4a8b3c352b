/*
 * Turns an inflated choose-location layout into a ChooseLocationBinding3 and wires it to a
 * ChooseLocationView2 when run. Each required child view is looked up by id in a nested chain.
 * Only when all are found is the binding built and stored on the view; the two lists, click
 * listeners and either a live map or a map-less layout are then set up. Finally the optional
 * container swaps the placeholder root held in the view's fakeBinding for the new root. If any
 * lookup fails, nothing is stored or swapped and run throws, naming the missing id.
 */
package app.chooselocation;

import android.graphics.drawable.ScaleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.CircleIconButton;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import addtip.DispatchingClickListener;
import ui.bindings2.ChooseLocationBinding3;
import app.country.SpaceItemDecoration;
import app.listeners.ActionClickDispatcher;
import scroll.IndexScrollListener;

/**
 * Holds the three inputs that run reads: the inflated root, the view that receives the binding,
 * and the parent whose child is replaced.
 */
public final class LocationViewBinder implements Runnable {
    public final View rootView;
    public final ChooseLocationView2 presenter;
    /**
     * May be null; the binding and all listeners are still set up, but no view is removed from or
     * added to any parent.
     */
    public final ViewGroup container;

    public LocationViewBinder(View view, ChooseLocationView2 chooseView, ViewGroup group) {
        this.rootView = view;
        this.presenter = chooseView;
        this.container = group;
    }

    @Override
    public final void run() {
        View rootView = this.rootView;
        ChooseLocationView2 chooseView = this.presenter;
        ViewGroup container = this.container;
        int unset = ChooseLocationView2.UNSET;
        // Each lookup happens only after the previous one succeeded. missingId is set before most
        // lookups, so when the chain stops the throw at the end names the first id that returned
        // null; with background missing it names background.
        int missingId = R.id.background;
        View background = ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            View view = background;
            missingId = R.id.cityName;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.cityName);
            if (materialTextView != null) {
                missingId = R.id.close;
                CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(rootView, R.id.close);
                if (closeButton != null) {
                    missingId = R.id.containerMapMyLocationButton;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.containerMapMyLocationButton);
                    if (frameLayout != null) {
                        missingId = R.id.emptyView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyView);
                        if (textView != null) {
                            missingId = R.id.fullShopsList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fullShopsList);
                            if (recyclerView != null) {
                                // The ids for googleMapView, mapImageLayout and
                                // mapMyLocationButton are not set ahead of their lookups. The else
                                // branches near the end assign them when those lookups fail, so
                                // the error message still names the right view.
                                MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, R.id.googleMapView);
                                if (mapView != null) {
                                    missingId = R.id.mapBottomGradient;
                                    View mapBottomGradient = ViewBindings.findChildViewById(rootView, R.id.mapBottomGradient);
                                    if (mapBottomGradient != null) {
                                        missingId = R.id.mapImage;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mapImage);
                                        if (appCompatImageView != null) {
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.mapImageLayout);
                                            if (shimmerFrameLayout != null) {
                                                CircleIconButton circleIconButton = (CircleIconButton) ViewBindings.findChildViewById(rootView, R.id.mapMyLocationButton);
                                                if (circleIconButton != null) {
                                                    missingId = R.id.nearby;
                                                    OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(rootView, R.id.nearby);
                                                    if (outlineButton != null) {
                                                        missingId = R.id.progressIndicator;
                                                        ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
                                                        if (processingIndicator != null) {
                                                            missingId = R.id.requestPermissionsContainer;
                                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.requestPermissionsContainer);
                                                            if (frameLayout2 != null) {
                                                                // The root is cast rather than looked up, so a root
                                                                // of any other type fails here with a
                                                                // ClassCastException instead of the missing-view
                                                                // exception. The same instance is passed to the
                                                                // binding twice, as its root and as the motion
                                                                // layout whose constraint sets are edited below.
                                                                MotionLayout motionLayout = (MotionLayout) rootView;
                                                                missingId = R.id.search;
                                                                OutlineButton outlineButton2 = (OutlineButton) ViewBindings.findChildViewById(rootView, R.id.search);
                                                                if (outlineButton2 != null) {
                                                                    missingId = R.id.searchContainer;
                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer);
                                                                    if (frameLayout3 != null) {
                                                                        missingId = R.id.search_this_area;
                                                                        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.search_this_area);
                                                                        if (cardView != null) {
                                                                            missingId = R.id.search_this_area_progress;
                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.search_this_area_progress);
                                                                            if (progressBar != null) {
                                                                                missingId = R.id.search_this_area_text;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_this_area_text);
                                                                                if (textView2 != null) {
                                                                                    missingId = R.id.shopsList;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shopsList);
                                                                                    if (recyclerView2 != null) {
                                                                                        // This id comes from a different R class than the
                                                                                        // other ids, so the layout's title view must carry
                                                                                        // exactly this id to be found.
                                                                                        missingId = com.stripe.android.R.id.title;
                                                                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, com.stripe.android.R.id.title);
                                                                                        if (materialTextView2 != null) {
                                                                                            missingId = R.id.titleBackground;
                                                                                            View titleBackground = ViewBindings.findChildViewById(rootView, R.id.titleBackground);
                                                                                            if (titleBackground != null) {
                                                                                                missingId = R.id.toolbarBg;
                                                                                                View toolbarBg = ViewBindings.findChildViewById(rootView, R.id.toolbarBg);
                                                                                                if (toolbarBg != null) {
                                                                                                    View view2 = toolbarBg;
                                                                                                    missingId = R.id.toolbarBottom;
                                                                                                    Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.toolbarBottom);
                                                                                                    if (space != null) {
                                                                                                        missingId = R.id.toolbarBottomGuideline;
                                                                                                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.toolbarBottomGuideline);
                                                                                                        if (barrier != null) {
                                                                                                            // Built only after every lookup succeeded. It is
                                                                                                            // stored on chooseView before any further setup, and
                                                                                                            // the same instance is also handed directly to
                                                                                                            // ShopsListLayoutAction, FadeOutRunnable and
                                                                                                            // MapReadyCallback below.
                                                                                                            ChooseLocationBinding3 binding = new ChooseLocationBinding3(motionLayout, view, materialTextView, closeButton, frameLayout, textView, recyclerView, mapView, mapBottomGradient, appCompatImageView, shimmerFrameLayout, circleIconButton, outlineButton, processingIndicator, frameLayout2, motionLayout, outlineButton2, frameLayout3, cardView, progressBar, textView2, recyclerView2, materialTextView2, titleBackground, view2, space, barrier);
                                                                                                            chooseView.binding = binding;
                                                                                                            RecyclerView recyclerView3 = recyclerView2;
                                                                                                            // shopsList is the vertical list. It shows
                                                                                                            // chooseView.shopsAdapter, tells RecyclerView its
                                                                                                            // size does not depend on adapter content, and
                                                                                                            // animates item changes with DefaultItemAnimator.
                                                                                                            recyclerView3.setAdapter(chooseView.shopsAdapter);
                                                                                                            recyclerView3.setHasFixedSize(true);
                                                                                                            recyclerView3.setLayoutManager(new LinearLayoutManager(ViewExtensionsKt.getContext2(binding)));
                                                                                                            recyclerView3.setItemAnimator(new DefaultItemAnimator());
                                                                                                            // Item spacing is half of grid_1_5 in whole pixels.
                                                                                                            // The cast applies to getDimension before the
                                                                                                            // division, so a dimension of 13.5 px becomes 13 and
                                                                                                            // then 6 by integer division.
                                                                                                            recyclerView3.addItemDecoration(new SpaceItemDecoration((int) ViewExtensionsKt.getContext2(binding).getResources().getDimension(R.dimen.grid_1_5) / 2, false, false, 6, null));
                                                                                                            // The close button's listener receives the binding
                                                                                                            // as well as chooseView. The nearby and search
                                                                                                            // buttons' listeners receive only chooseView.
                                                                                                            closeButton.setOnClickListener(new addtip.ClickHandler(binding, chooseView, 2));
                                                                                                            outlineButton.setOnClickListener(new app.retryerror.ClickDispatcher(chooseView, 2));
                                                                                                            outlineButton2.setOnClickListener(new DispatchingClickListener(chooseView, 5));
                                                                                                            RecyclerView recyclerView4 = recyclerView;
                                                                                                            // fullShopsList is the horizontal list.
                                                                                                            // ShopsListLayoutAction runs once on the first
                                                                                                            // pre-draw pass, when the list has been measured and
                                                                                                            // laid out. Its handle is kept in
                                                                                                            // chooseView.shopListHelper, and calling
                                                                                                            // removeListener on that handle cancels the action
                                                                                                            // if it has not run yet.
                                                                                                            ShopsListLayoutAction layoutAction = new ShopsListLayoutAction(recyclerView4, ViewExtensionsKt.getContext2(binding), binding, chooseView);
                                                                                                            chooseView.shopListHelper = OneShotPreDrawListener.add(recyclerView4, layoutAction);
                                                                                                            // A second one-shot pre-draw listener on the same
                                                                                                            // list sets its alpha to 0 before its first frame.
                                                                                                            // The list is therefore drawn transparent from the
                                                                                                            // start rather than appearing and then vanishing.
                                                                                                            OneShotPreDrawListener.add(recyclerView4, new FadeOutRunnable(recyclerView4, binding));
                                                                                                            recyclerView4.setHasFixedSize(true);
                                                                                                            // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                            // not reversed. Unlike shopsList, item change
                                                                                                            // animations are switched off for this list by
                                                                                                            // passing a null animator.
                                                                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView4.getContext(), 0, false);
                                                                                                            recyclerView4.setItemAnimator(null);
                                                                                                            recyclerView4.setLayoutManager(linearLayoutManager);
                                                                                                            // The spacing here is grid_2 truncated to whole
                                                                                                            // pixels; for example, 16.8 px gives 16.
                                                                                                            recyclerView4.addItemDecoration(new SpaceItemDecoration((int) recyclerView4.getContext().getResources().getDimension(R.dimen.grid_2), false, false, 6, null));
                                                                                                            recyclerView4.setAdapter(chooseView.searchResultsAdapter);
                                                                                                            // LinearSnapHelper settles a fling or drag on the
                                                                                                            // item closest to the list's center. It is attached
                                                                                                            // before the two scroll listeners are added, and
                                                                                                            // both of them receive this same helper.
                                                                                                            LinearSnapHelper snapHelper = new LinearSnapHelper();
                                                                                                            ShopItemClickListener snapListener = new ShopItemClickListener(chooseView);
                                                                                                            IndexScrollListener.ScrollNotifyMode scrollNotifyMode = IndexScrollListener.ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE;
                                                                                                            snapHelper.attachToRecyclerView(recyclerView4);
                                                                                                            // IndexScrollListener is given the snap helper, a
                                                                                                            // ShopItemClickListener for chooseView, and the
                                                                                                            // NOTIFY_ON_SCROLL_STATE_IDLE mode.
                                                                                                            recyclerView4.addOnScrollListener(new IndexScrollListener(snapHelper, snapListener, scrollNotifyMode));
                                                                                                            recyclerView4.addOnScrollListener(new CenterScaleScrollListener(recyclerView4, snapHelper));
                                                                                                            frameLayout3.setOnClickListener(new app.environment.ClickHandler(chooseView, 6));
                                                                                                            // The background view and the search container get
                                                                                                            // their click listeners here, in both map branches.
                                                                                                            // The map image, my-location button and
                                                                                                            // search-this-area card get theirs only in the
                                                                                                            // managed-map branch below.
                                                                                                            view.setOnClickListener(new ActionClickDispatcher(chooseView, 3));
                                                                                                            // With mapLifecycleManaged set, the MapView is used
                                                                                                            // live. A MapView needs its owner to forward
                                                                                                            // lifecycle calls, starting with onCreate, so here
                                                                                                            // it is created with no saved state and resumed at
                                                                                                            // once.
                                                                                                            if (chooseView.mapLifecycleManaged) {
                                                                                                                mapView.onCreate(null);
                                                                                                                mapView.onResume();
                                                                                                                // If a child inside the map carries the
                                                                                                                // GoogleWatermark tag, it is hidden with the shared
                                                                                                                // visibility helper. If no view has that tag, this
                                                                                                                // step is skipped.
                                                                                                                View findViewWithTag = mapView.findViewWithTag("GoogleWatermark");
                                                                                                                if (findViewWithTag != null) {
                                                                                                                    ViewExtensionsKt.setVisibleOrInvisible(findViewWithTag, false);
                                                                                                                }
                                                                                                                appCompatImageView.setOnClickListener(new app.ixtenex.ClickHandler(chooseView, 3));
                                                                                                                circleIconButton.setOnClickListener(new app.appointment.details.ClickDispatcher(chooseView, 5));
                                                                                                                // 0 is View.VISIBLE. Clipping to the outline keeps
                                                                                                                // the image's content inside the view's outline
                                                                                                                // shape.
                                                                                                                appCompatImageView.setVisibility(0);
                                                                                                                appCompatImageView.setClipToOutline(true);
                                                                                                                // The pin drawable is wrapped at the center (gravity
                                                                                                                // 17 is Gravity.CENTER) with scale factors of 1. A
                                                                                                                // ScaleDrawable draws nothing at level 0, so a level
                                                                                                                // is set right after it is created, before the
                                                                                                                // drawable is used.
                                                                                                                chooseView.scaleDrawable = new ScaleDrawable(chooseView.getPinDrawable(), 17, 1.0f, 1.0f);
                                                                                                                ScaleDrawable scaleDrawable = chooseView.scaleDrawable;
                                                                                                                scaleDrawable.setLevel(10030);
                                                                                                                cardView.setOnClickListener(new addtip.ClickDispatcher(chooseView, 6));
                                                                                                                // The GoogleMap arrives asynchronously.
                                                                                                                // MapReadyCallback keeps chooseView and the binding
                                                                                                                // so it can finish setup once the map is ready.
                                                                                                                mapView.getMapAsync(new MapReadyCallback(chooseView, binding));
                                                                                                            } else {
                                                                                                                // Without a managed map, the map image, search,
                                                                                                                // search container, map and my-location views are
                                                                                                                // hidden; 8 is View.GONE. MotionLayout applies the
                                                                                                                // visibility stored in its constraint sets when it
                                                                                                                // changes state, so it is set in every set rather
                                                                                                                // than on the views, or a transition could show them
                                                                                                                // again.
                                                                                                                for (int next : binding.ribChooseLocation.getConstraintSetIds()) {
                                                                                                                    ConstraintSet constraintSet = binding.ribChooseLocation.getConstraintSet(next);
                                                                                                                    constraintSet.setVisibility(R.id.mapImageLayout, 8);
                                                                                                                    constraintSet.setVisibility(R.id.search, 8);
                                                                                                                    constraintSet.setVisibility(R.id.searchContainer, 8);
                                                                                                                    constraintSet.setVisibility(R.id.googleMapView, 8);
                                                                                                                    constraintSet.setVisibility(R.id.mapMyLocationButton, 8);
                                                                                                                }
                                                                                                                // If chooseView.state is already set, it is rendered
                                                                                                                // now that the binding exists. A null state renders
                                                                                                                // nothing.
                                                                                                                ChooseLocationView.UiModel pendingUiModel = chooseView.state;
                                                                                                                if (pendingUiModel != null) {
                                                                                                                    chooseView.render(pendingUiModel);
                                                                                                                }
                                                                                                            }
                                                                                                            // The placeholder root from fakeBinding is removed
                                                                                                            // first and the real root is added after it. With a
                                                                                                            // null container, both steps are skipped and the
                                                                                                            // root is not attached here.
                                                                                                            ViewGroup viewGroup2 = container;
                                                                                                            if (viewGroup2 != null) {
                                                                                                                viewGroup2.removeView((ConstraintLayout) chooseView.fakeBinding.root);
                                                                                                            }
                                                                                                            ViewGroup viewGroup3 = container;
                                                                                                            if (viewGroup3 != null) {
                                                                                                                viewGroup3.addView(rootView);
                                                                                                                return;
                                                                                                            }
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    missingId = R.id.mapMyLocationButton;
                                                }
                                            } else {
                                                missingId = R.id.mapImageLayout;
                                            }
                                        }
                                    }
                                } else {
                                    missingId = R.id.googleMapView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message, and no binding has been stored on chooseView at this
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
