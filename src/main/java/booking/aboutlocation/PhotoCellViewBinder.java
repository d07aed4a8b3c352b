/*
 * Inflates the photo cell without attaching it and builds a ShimmerImageBinding from the
 * ConstraintLayout root, the image view and the shimmer layout. If either child is missing it
 * throws a NullPointerException that names the id of that child.
 */
package booking.aboutlocation;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.alerts.ViewInflateUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ShimmerImageBinding;

public final class PhotoCellViewBinder extends Lambda implements Function2 {
   public static final PhotoCellViewBinder INSTANCE = new PhotoCellViewBinder();

   public PhotoCellViewBinder() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      LayoutInflater inflater = (LayoutInflater) o;
      ViewGroup root = (ViewGroup) o1;
      View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_about_location_photo_cell, root, false);
      // id of the first child view that is not found
      int missingId = com.stripe.android.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.stripe.android.R.id.image);
      if (image != null) {
         // The id is advanced only after the image is found. A missing image therefore reports the
         // image id, and a missing shimmer reports the shimmer id.
         missingId = R.id.imageShimmerLayout;
         SquireShimmerLayout shimmer = (SquireShimmerLayout) ViewBindings.findChildViewById(view, R.id.imageShimmerLayout);
         if (shimmer != null) {
            // The cast requires the layout's root view to be a ConstraintLayout.
            return new ShimmerImageBinding((ConstraintLayout) view, image, shimmer);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
