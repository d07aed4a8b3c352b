/*
 * Inflates the shop row layout item_booking_choose_location into a LocationItemBinding for an
 * adapter delegate. It takes the LayoutInflater and the parent ViewGroup, inflates the layout,
 * then looks up nine child views in a fixed order. The binding is built only when every one of
 * them is found. The variable i tracks which lookup is in progress, so a missing view ends in an
 * exception that names that exact resource.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import ui.bindings2.LocationItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocationItemInflater extends Lambda implements Function2 {
    public static final LocationItemInflater INSTANCE = new LocationItemInflater();

    public LocationItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View root2 = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_choose_location, root, false);
        // i is set just before each lookup. For example, if shopDistance is absent, the first four
        // lookups succeed, i holds shopDistance when its lookup returns null, and the error
        // message names shopDistance.
        int i = R.id.locationInfo;
        // Each lookup searches the inflated hierarchy and returns null when the id is absent. A
        // view of the wrong class would fail the cast instead.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(root2, R.id.locationInfo);
        if (imageButton != null) {
            i = R.id.shopAddress;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root2, R.id.shopAddress);
            if (materialTextView != null) {
                i = R.id.shopAlias;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root2, R.id.shopAlias);
                if (materialTextView2 != null) {
                    i = R.id.shopDirections;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(root2, R.id.shopDirections);
                    if (materialTextView3 != null) {
                        i = R.id.shopDistance;
                        TextView textView = (TextView) ViewBindings.findChildViewById(root2, R.id.shopDistance);
                        if (textView != null) {
                            i = R.id.shopInfo;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root2, R.id.shopInfo);
                            if (linearLayout != null) {
                                i = R.id.shopName;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(root2, R.id.shopName);
                                if (materialTextView4 != null) {
                                    i = R.id.shopThumbnail;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root2, R.id.shopThumbnail);
                                    if (appCompatImageView != null) {
                                        i = R.id.smallDivider;
                                        View viewFind = ViewBindings.findChildViewById(root2, R.id.smallDivider);
                                        if (viewFind != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level element must be a
                                            // ConstraintLayout; any other type throws a
                                            // ClassCastException here.
                                            return new LocationItemBinding((ConstraintLayout) root2, imageButton, materialTextView, materialTextView2, materialTextView3, textView, linearLayout, materialTextView4, appCompatImageView, viewFind);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into its
        // package:type/name form for the message, and the NullPointerException stops the row from
        // being created.
        String resourceName = root2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
