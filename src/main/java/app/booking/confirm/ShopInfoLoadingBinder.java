/*
 * Inflates the shop info loading placeholder into a ShimmerPairTextBinding whose root is a shimmer
 * layout holding address, alias and name text views and a thumbnail image. The children are looked
 * up in turn, and the first one missing aborts construction with an exception that names its
 * resource.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerPairTextBinding;

public final class ShopInfoLoadingBinder extends Lambda implements Function2 {
    public static final ShopInfoLoadingBinder INSTANCE = new ShopInfoLoadingBinder();

    public ShopInfoLoadingBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        ShimmerPairTextBinding shimmerPairTextBinding = null;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Inflated without attaching to the parent; the parent only provides layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_booking_confirm_shop_info_loading, viewGroup, false);
        // The root is cast before any child lookup, so a layout whose root is some other view type
        // fails with a ClassCastException rather than the missing-view message.
        SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) inflate;
        // missingId is advanced before each lookup. For example, if address and alias are found
        // but shopName is not, the nested checks stop there, the message names shopName, and the
        // thumbnail is never checked.
        int missingId = R.id.shopAddress;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
        if (materialTextView != null) {
            missingId = R.id.shopAlias;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
            if (materialTextView2 != null) {
                missingId = R.id.shopName;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                if (materialTextView3 != null) {
                    missingId = R.id.shopThumbnail;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                    if (appCompatImageView != null) {
                        // The root view fills two constructor slots, because the shimmer layout is
                        // itself the root.
                        shimmerPairTextBinding = new ShimmerPairTextBinding((SquireShimmerLayout) inflate, squireShimmerLayout, materialTextView, materialTextView2, materialTextView3, appCompatImageView);
                    }
                }
            }
        }
        if (shimmerPairTextBinding != null) {
            return shimmerPairTextBinding;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
