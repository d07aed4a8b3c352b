/*
 * Wraps the booking map screen's views as typed fields, built only from an existing view tree:
 * there is no inflate method, so the caller inflates the layout and passes its root to bind. bind
 * walks thirteen nested presence checks, one per child, and only the innermost branch constructs
 * the binding. A miss at any depth unwinds the nesting to one shared error path that names the
 * missing ID through the id variable.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CircleIconButton;
import com.privovik.squireui.buttons.CloseButton;

/**
 * Binds the booking map screen: the live map with its snapshot, the titles and the search-this-area
 * button.
 */
public final class FragmentBookingMapBinding implements ViewBinding {

    /**
     * The FrameLayout passed to bind; getRoot returns this field.
     */
    public final FrameLayout rootView;
    /**
     * The same object as rootView, because the constructor fills both from its first argument;
     * either name reaches the root.
     */
    public final FrameLayout root;
    public final FragmentContainerView aboutLocationContainer;
    public final MaterialTextView cityName;
    public final FrameLayout containerSearchThisArea;
    public final CloseButton expandedCloseButton;
    public final MaterialTextView expandedTitle;
    /**
     * The binding only holds this reference and makes no calls on it, so MapView's lifecycle
     * methods are left to whoever owns the binding.
     */
    public final MapView googleMapView;
    public final CircleIconButton mapMyLocationButton;
    public final FrameLayout mapSnapshotContainer;
    public final FrameLayout mapSnapshotImage;
    public final LinearLayout searchThisArea;
    public final ProgressBar searchThisAreaProgress;
    public final TextView searchThisAreaText;
    public final ImageView snapshotImage;

    /**
     * Takes no separate argument for root, which is copied from rootView. No null checks are made,
     * so non-null fields depend on callers building the binding through bind.
     */
    public FragmentBookingMapBinding(FrameLayout rootView, FragmentContainerView aboutLocationContainer,
            MaterialTextView cityName, FrameLayout containerSearchThisArea, CloseButton expandedCloseButton,
            MaterialTextView expandedTitle, MapView googleMapView, CircleIconButton mapMyLocationButton,
            FrameLayout mapSnapshotContainer, FrameLayout mapSnapshotImage, LinearLayout searchThisArea,
            ProgressBar searchThisAreaProgress, TextView searchThisAreaText, ImageView snapshotImage) {
        this.rootView = rootView;
        this.root = rootView;
        this.aboutLocationContainer = aboutLocationContainer;
        this.cityName = cityName;
        this.containerSearchThisArea = containerSearchThisArea;
        this.expandedCloseButton = expandedCloseButton;
        this.expandedTitle = expandedTitle;
        this.googleMapView = googleMapView;
        this.mapMyLocationButton = mapMyLocationButton;
        this.mapSnapshotContainer = mapSnapshotContainer;
        this.mapSnapshotImage = mapSnapshotImage;
        this.searchThisArea = searchThisArea;
        this.searchThisAreaProgress = searchThisAreaProgress;
        this.searchThisAreaText = searchThisAreaText;
        this.snapshotImage = snapshotImage;
    }

    /**
     * Returns the same object as the root field.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first that is absent. The
     * root must be a FrameLayout.
     */
    public static FragmentBookingMapBinding bind(View rootView) {
        // id is assigned before each lookup and never reset, so when a check fails it still holds
        // the ID that was not found.
        int id = R.id.aboutLocationContainer;
        FragmentContainerView aboutLocationContainer = ViewBindings.findChildViewById(rootView, id);
        // Each found child opens the next nested check, and the constructor is reached only if all
        // thirteen are present. The nesting order decides which ID is reported when several are
        // missing: the first missing one in this sequence.
        if (aboutLocationContainer != null) {
            id = R.id.cityName;
            MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName != null) {
                id = R.id.containerSearchThisArea;
                FrameLayout containerSearchThisArea = ViewBindings.findChildViewById(rootView, id);
                if (containerSearchThisArea != null) {
                    id = R.id.expandedCloseButton;
                    CloseButton expandedCloseButton = ViewBindings.findChildViewById(rootView, id);
                    if (expandedCloseButton != null) {
                        id = R.id.expandedTitle;
                        MaterialTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
                        if (expandedTitle != null) {
                            id = R.id.googleMapView;
                            MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
                            if (googleMapView != null) {
                                id = R.id.mapMyLocationButton;
                                CircleIconButton mapMyLocationButton = ViewBindings.findChildViewById(rootView, id);
                                if (mapMyLocationButton != null) {
                                    id = R.id.mapSnapshotContainer;
                                    FrameLayout mapSnapshotContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (mapSnapshotContainer != null) {
                                        id = R.id.mapSnapshotImage;
                                        FrameLayout mapSnapshotImage = ViewBindings.findChildViewById(rootView, id);
                                        if (mapSnapshotImage != null) {
                                            id = R.id.searchThisArea;
                                            LinearLayout searchThisArea = ViewBindings.findChildViewById(rootView, id);
                                            if (searchThisArea != null) {
                                                id = R.id.searchThisAreaProgress;
                                                ProgressBar searchThisAreaProgress = ViewBindings.findChildViewById(rootView, id);
                                                if (searchThisAreaProgress != null) {
                                                    id = R.id.searchThisAreaText;
                                                    TextView searchThisAreaText = ViewBindings.findChildViewById(rootView, id);
                                                    if (searchThisAreaText != null) {
                                                        id = R.id.snapshotImage;
                                                        ImageView snapshotImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (snapshotImage != null) {
                                                            // The cast throws ClassCastException when the root
                                                            // is not a FrameLayout, which only surfaces after
                                                            // all thirteen lookups have succeeded.
                                                            return new FragmentBookingMapBinding((FrameLayout) rootView,
                                                                    aboutLocationContainer, cityName, containerSearchThisArea,
                                                                    expandedCloseButton, expandedTitle, googleMapView,
                                                                    mapMyLocationButton, mapSnapshotContainer, mapSnapshotImage,
                                                                    searchThisArea, searchThisAreaProgress, searchThisAreaText,
                                                                    snapshotImage);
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
        // Reached by falling out of whichever check failed. Example: if cityName is absent, the
        // aboutLocationContainer check passes, id becomes R.id.cityName, the cityName check fails,
        // and the message ends with a name of the form package:id/cityName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
