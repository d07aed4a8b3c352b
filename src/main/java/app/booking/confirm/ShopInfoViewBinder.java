/*
 * Builds ShopInfoBinding for a newly created shop-info holder. It inflates
 * item_booking_confirm_shop_info for root, then resolves the address, alias, name and thumbnail
 * views and fails if any is absent. One shared instance is used, as it keeps no state.
 */
package app.booking.confirm;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShopInfoBinding;

public final class ShopInfoViewBinder extends Lambda implements Function2 {
    public static final ShopInfoViewBinder INSTANCE = new ShopInfoViewBinder();

    public ShopInfoViewBinder() {
        super(2);
    }

    public final ShopInfoBinding invoke(LayoutInflater inflater, ViewGroup root) {
        View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_confirm_shop_info, root, false);
        // Tracks the id being looked up so a missing view can be reported.
        int i = R.id.shopAddress;
        MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shopAddress);
        // Lookups run in the order address, alias, name, thumbnail, and the first null stops the
        // chain with i naming that view.
        if (materialTextView != null) {
            i = R.id.shopAlias;
            MaterialTextView materialTextView2 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shopAlias);
            if (materialTextView2 != null) {
                i = R.id.shopName;
                MaterialTextView materialTextView3 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shopName);
                if (materialTextView3 != null) {
                    i = R.id.shopThumbnail;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shopThumbnail);
                    if (appCompatImageView != null) {
                        // Argument order must match ShopInfoBinding's constructor. The layout root
                        // must be a ConstraintLayout, or the cast throws ClassCastException.
                        return new ShopInfoBinding((ConstraintLayout) view, materialTextView, materialTextView2, materialTextView3, appCompatImageView);
                    }
                }
            }
        }
        // For example, a layout lacking shopName reports that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public Object invoke(Object inflater, Object root) {
        // Untyped entry point the delegate calls; both arguments are cast to their typed forms.
        return invoke((LayoutInflater) inflater, (ViewGroup) root);
    }
}
