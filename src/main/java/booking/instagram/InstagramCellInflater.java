/*
 * Shared single instance that inflates the item_booking_choose_barber_instagram_info_cell layout
 * and builds a ShimmerImageBinding from it. It looks up the image view and the shimmer layout by
 * ID and throws for the first one that is missing. The layout root is cast to ConstraintLayout, so
 * the layout must keep that root type and both IDs.
 */
package booking.instagram;

import app.alerts.ViewInflateUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import ui.bindings2.ShimmerImageBinding;

public final class InstagramCellInflater extends Lambda implements Function2 {
    public static final InstagramCellInflater INSTANCE;

    static {
        INSTANCE = new InstagramCellInflater();
    }

    public InstagramCellInflater() {
        super(2);
    }

    @Override
    public Object invoke(Object inflater, Object root) {
        return this.invoke((LayoutInflater) inflater, (ViewGroup) root);
    }

    @NotNull
    public ShimmerImageBinding invoke(@NotNull LayoutInflater inflater, @NotNull ViewGroup root) {
        // root is passed as the parent together with a false flag.
        View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", com.privovik.SquireDapper.R.layout.item_booking_choose_barber_instagram_info_cell, root, false);
        // This ID comes from the Stripe library's R class, not from the app's own, so the layout
        // must use that same ID.
        int id = com.stripe.android.R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.stripe.android.R.id.image);
        // getResourceName(id) turns the ID into its resource name, so the message names the view
        // that was not found.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = com.privovik.SquireDapper.R.id.imageShimmerLayout;
        SquireShimmerLayout shimmerLayout = (SquireShimmerLayout) ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.imageShimmerLayout);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The argument order must match the ShimmerImageBinding constructor: root, image view,
        // shimmer layout.
        return new ShimmerImageBinding((ConstraintLayout) view, imageView, shimmerLayout);
    }
}
