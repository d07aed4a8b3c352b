/*
 * Binds the location choice screen whose root is a MotionLayout. The screen holds a Google Maps
 * MapView, a map image inside a ShimmerFrameLayout, two shop lists, outline buttons for search and
 * nearby, a card with its own progress bar and text, and toolbar spacing views. inflate creates
 * the layout and passes it to bind. bind needs all twenty-five children found by ID in a fixed
 * order before the constructor copies them. Four more fields are second names for objects already
 * passed in, and bind also passes the root twice.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CircleIconButton;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class ChooseLocationBinding3 implements ViewBinding {
  public final MotionLayout rootView;
  public final View background;
  public final MaterialTextView cityName;
  public final CloseButton close;
  public final FrameLayout containerMapMyLocationButton;
  public final TextView emptyView;
  public final RecyclerView fullShopsList;
  /**
   * Held like any other child. The binding itself makes no MapView lifecycle calls.
   */
  public final MapView googleMapView;
  public final View mapBottomGradient;
  public final AppCompatImageView mapImage;
  public final ShimmerFrameLayout mapImageLayout;
  public final CircleIconButton mapMyLocationButton;
  public final OutlineButton nearby;
  public final ProcessingIndicator progressIndicator;
  public final FrameLayout requestPermissionsContainer;
  /**
   * A separate constructor parameter, but bind passes rootView for it, so after bind it is the
   * root MotionLayout.
   */
  public final MotionLayout ribChooseLocation;
  public final OutlineButton search;
  public final FrameLayout searchContainer;
  public final CardView searchThisArea;
  public final ProgressBar searchThisAreaProgress;
  public final TextView searchThisAreaText;
  public final RecyclerView shopsList;
  public final MaterialTextView title;
  public final View titleBackground;
  public final View toolbarBg;
  public final Space toolbarBottom;
  /**
   * Bound like the other children because a ConstraintLayout Barrier is itself a View subclass.
   */
  public final Barrier toolbarBottomGuideline;
  /**
   * mapSnapshot, shimmer, root and cityLabel have no parameters of their own. The constructor sets
   * them from mapImage, mapImageLayout, rootView and cityName.
   */
  public final AppCompatImageView mapSnapshot;
  public final ShimmerFrameLayout shimmer;
  /**
   * Always the same object as rootView, since the constructor copies rootView into it.
   */
  public final MotionLayout root;
  /**
   * The same MaterialTextView as cityName, so text set through either field shows in one view.
   */
  public final MaterialTextView cityLabel;

  public ChooseLocationBinding3(MotionLayout rootView, View background, MaterialTextView cityName, CloseButton close, FrameLayout containerMapMyLocationButton, TextView emptyView, RecyclerView fullShopsList, MapView googleMapView, View mapBottomGradient, AppCompatImageView mapImage, ShimmerFrameLayout mapImageLayout, CircleIconButton mapMyLocationButton, OutlineButton nearby, ProcessingIndicator progressIndicator, FrameLayout requestPermissionsContainer, MotionLayout ribChooseLocation, OutlineButton search, FrameLayout searchContainer, CardView searchThisArea, ProgressBar searchThisAreaProgress, TextView searchThisAreaText, RecyclerView shopsList, MaterialTextView title, View titleBackground, View toolbarBg, Space toolbarBottom, Barrier toolbarBottomGuideline) {
    this.rootView = rootView;
    this.background = background;
    this.cityName = cityName;
    this.close = close;
    this.containerMapMyLocationButton = containerMapMyLocationButton;
    this.emptyView = emptyView;
    this.fullShopsList = fullShopsList;
    this.googleMapView = googleMapView;
    this.mapBottomGradient = mapBottomGradient;
    this.mapImage = mapImage;
    this.mapImageLayout = mapImageLayout;
    this.mapMyLocationButton = mapMyLocationButton;
    this.nearby = nearby;
    this.progressIndicator = progressIndicator;
    this.requestPermissionsContainer = requestPermissionsContainer;
    this.ribChooseLocation = ribChooseLocation;
    this.search = search;
    this.searchContainer = searchContainer;
    this.searchThisArea = searchThisArea;
    this.searchThisAreaProgress = searchThisAreaProgress;
    this.searchThisAreaText = searchThisAreaText;
    this.shopsList = shopsList;
    this.title = title;
    this.titleBackground = titleBackground;
    this.toolbarBg = toolbarBg;
    this.toolbarBottom = toolbarBottom;
    this.toolbarBottomGuideline = toolbarBottomGuideline;
    this.mapSnapshot = mapImage;
    this.shimmer = mapImageLayout;
    this.root = rootView;
    this.cityLabel = cityName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attachment happens only through addView when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.rib_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationBinding3 bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves the missing ID in it. Example: with
    // background, cityName and close found but containerMapMyLocationButton missing, id is
    // R.id.containerMapMyLocationButton when the block is left, and no later child is searched.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cityName;
      MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerMapMyLocationButton;
      FrameLayout containerMapMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (containerMapMyLocationButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fullShopsList;
      RecyclerView fullShopsList = ViewBindings.findChildViewById(rootView, id);
      if (fullShopsList == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.mapBottomGradient;
      View mapBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomGradient == null) {
        break missingId;
      }

      id = R.id.mapImage;
      AppCompatImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapImageLayout;
      ShimmerFrameLayout mapImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapImageLayout == null) {
        break missingId;
      }

      id = R.id.mapMyLocationButton;
      CircleIconButton mapMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapMyLocationButton == null) {
        break missingId;
      }

      id = R.id.nearby;
      OutlineButton nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      // Looks up R.id.progressIndicator, not the progress_indicator ID used by the other bindings
      // here, so this layout must define the camelCase ID.
      id = R.id.progressIndicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.requestPermissionsContainer;
      FrameLayout requestPermissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionsContainer == null) {
        break missingId;
      }

      id = R.id.search;
      OutlineButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The three search_this_area IDs are snake_case while their fields are camelCase, so
      // renaming either side breaks this lookup.
      id = R.id.search_this_area;
      CardView searchThisArea = ViewBindings.findChildViewById(rootView, id);
      if (searchThisArea == null) {
        break missingId;
      }

      id = R.id.search_this_area_progress;
      ProgressBar searchThisAreaProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaProgress == null) {
        break missingId;
      }

      id = R.id.search_this_area_text;
      TextView searchThisAreaText = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaText == null) {
        break missingId;
      }

      id = R.id.shopsList;
      RecyclerView shopsList = ViewBindings.findChildViewById(rootView, id);
      if (shopsList == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBackground;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbarBottom;
      Space toolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottom == null) {
        break missingId;
      }

      id = R.id.toolbarBottomGuideline;
      Barrier toolbarBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomGuideline == null) {
        break missingId;
      }

      // rootView fills both the first parameter and ribChooseLocation. Both casts need a
      // MotionLayout root and run only after all twenty-five lookups succeed.
      return new ChooseLocationBinding3((MotionLayout) rootView, background, cityName, close, containerMapMyLocationButton, emptyView, fullShopsList, googleMapView, mapBottomGradient, mapImage, mapImageLayout, mapMyLocationButton, nearby, progressIndicator, requestPermissionsContainer, (MotionLayout) rootView, search, searchContainer, searchThisArea, searchThisAreaProgress, searchThisAreaText, shopsList, title, titleBackground, toolbarBg, toolbarBottom, toolbarBottomGuideline);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
