package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CircleIconButton;
import com.privovik.squireui.buttons.CloseButton;

public final class FragmentBookingMapBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout aboutLocationContainer;
  public final TextView cityName;
  public final FrameLayout containerSearchThisArea;
  public final CloseButton expandedCloseButton;
  public final TextView expandedTitle;
  public final MapView googleMapView;
  public final CircleIconButton mapMyLocationButton;
  public final ImageView mapSnapshotImage;
  public final MaterialCardView searchThisArea;
  public final ProgressBar searchThisAreaProgress;
  public final TextView searchThisAreaText;

  public FragmentBookingMapBinding(FrameLayout rootView, FrameLayout aboutLocationContainer, TextView cityName, FrameLayout containerSearchThisArea, CloseButton expandedCloseButton, TextView expandedTitle, MapView googleMapView, CircleIconButton mapMyLocationButton, ImageView mapSnapshotImage, MaterialCardView searchThisArea, ProgressBar searchThisAreaProgress, TextView searchThisAreaText) {
    this.rootView = rootView;
    this.aboutLocationContainer = aboutLocationContainer;
    this.cityName = cityName;
    this.containerSearchThisArea = containerSearchThisArea;
    this.expandedCloseButton = expandedCloseButton;
    this.expandedTitle = expandedTitle;
    this.googleMapView = googleMapView;
    this.mapMyLocationButton = mapMyLocationButton;
    this.mapSnapshotImage = mapSnapshotImage;
    this.searchThisArea = searchThisArea;
    this.searchThisAreaProgress = searchThisAreaProgress;
    this.searchThisAreaText = searchThisAreaText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingMapBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutLocationContainer;
      FrameLayout aboutLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutLocationContainer == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.containerSearchThisArea;
      FrameLayout containerSearchThisArea = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchThisArea == null) {
        break missingId;
      }

      id = R.id.expandedCloseButton;
      CloseButton expandedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandedCloseButton == null) {
        break missingId;
      }

      id = R.id.expandedTitle;
      TextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.mapMyLocationButton;
      CircleIconButton mapMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapMyLocationButton == null) {
        break missingId;
      }

      id = R.id.mapSnapshotImage;
      ImageView mapSnapshotImage = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshotImage == null) {
        break missingId;
      }

      id = R.id.searchThisArea;
      MaterialCardView searchThisArea = ViewBindings.findChildViewById(rootView, id);
      if (searchThisArea == null) {
        break missingId;
      }

      id = R.id.searchThisAreaProgress;
      ProgressBar searchThisAreaProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaProgress == null) {
        break missingId;
      }

      id = R.id.searchThisAreaText;
      TextView searchThisAreaText = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaText == null) {
        break missingId;
      }

      return new FragmentBookingMapBinding((FrameLayout) rootView, aboutLocationContainer, cityName, containerSearchThisArea, expandedCloseButton, expandedTitle, googleMapView, mapMyLocationButton, mapSnapshotImage, searchThisArea, searchThisAreaProgress, searchThisAreaText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
