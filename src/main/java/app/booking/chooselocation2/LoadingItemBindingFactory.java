/*
 * Builds the ShimmerTextBinding for a loading row from a LayoutInflater and a parent ViewGroup. It
 * inflates item_booking_choose_location_loading and then looks up seven required child views,
 * nesting each lookup inside the success of the one before. Before each search it records the id
 * being sought, so when a view is absent the code falls out of the nesting and the thrown
 * NullPointerException names the first missing resource. The shared INSTANCE holds no state.
 */
package app.booking.chooselocation2;

import androidx.viewbinding.ViewBindings;
import app.alerts.ViewInflateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.textview.MaterialTextView;

import ui.bindings2.ShimmerTextBinding;

public final class LoadingItemBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingItemBindingFactory INSTANCE = new LoadingItemBindingFactory();

    public LoadingItemBindingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The arguments arrive untyped. The first must be a LayoutInflater and the second a
        // ViewGroup, otherwise these casts throw ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        View rootView = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root",
                R.layout.item_booking_choose_location_loading,
                root,
                false);
        // Holds the id of the view being looked up, for the error message
        int i = R.id.shimmer;
        // findChildViewById returns null when no matching child exists, and that null is what ends
        // the chain of checks.
        SquireShimmerLayout shimmer = (SquireShimmerLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
        if (shimmer != null) {
            i = R.id.shopAddress;
            MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shopAddress);
            if (textView2 != null) {
                i = R.id.shopAlias;
                MaterialTextView textView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shopAlias);
                if (textView3 != null) {
                    i = R.id.shopDirections;
                    MaterialTextView textView4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shopDirections);
                    if (textView4 != null) {
                        i = R.id.shopName;
                        MaterialTextView textView5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shopName);
                        if (textView5 != null) {
                            i = R.id.shopThumbnail;
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.shopThumbnail);
                            if (imageView != null) {
                                i = R.id.smallDivider;
                                View largeDivider = ViewBindings.findChildViewById(rootView, R.id.smallDivider);
                                if (largeDivider != null) {
                                    // The layout's root view must be a FrameLayout for this cast
                                    // to succeed. The seven views are passed in lookup order, and
                                    // that order must match ShimmerTextBinding's constructor
                                    // parameters.
                                    ShimmerTextBinding simpleDisplayNameBinding = new ShimmerTextBinding((FrameLayout) rootView,
                                            shimmer, textView2, textView3, textView4, textView5, imageView,
                                            largeDivider);
                                    return simpleDisplayNameBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the last id that was tried. Example: if shimmer and shopAddress are found
        // but shopAlias is not, i is R.id.shopAlias and the exception message names that resource.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
