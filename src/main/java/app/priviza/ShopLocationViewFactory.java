/*
 * Inflates item_shop_location and builds a ShopLocationItemBinding from five required children
 * found in order: address, directions, location image, pin and name. Any lookup that returns null
 * ends the chain and becomes a NullPointerException naming that view's resource. When all five are
 * present, the root, cast to ConstraintLayout, is wrapped together with them.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;

import app.alerts.ViewInflateUtils;
import ui.bindings2.ShopLocationItemBinding;

public final class ShopLocationViewFactory extends kotlin.jvm.internal.Lambda<ShopLocationItemBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, ShopLocationItemBinding> {
    public static final ShopLocationViewFactory INSTANCE = new ShopLocationViewFactory();

    public ShopLocationViewFactory() {
        super(2);
    }

    @Override
    public final ShopLocationItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return invoke2(layoutInflater, viewGroup);
    }

    public final ShopLocationItemBinding invoke2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = ViewInflateUtils.inflate(layoutInflater, "inflater", viewGroup, "root",
                R.layout.item_shop_location, viewGroup, false);
        // i is set before each lookup, so it names the view whose lookup failed.
        int i = R.id.shopAddress;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shopAddress);
        if (textView != null) {
            i = R.id.shopDirections;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shopDirections);
            if (textView2 != null) {
                i = R.id.shopLocationImage;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shopLocationImage);
                if (imageView != null) {
                    i = R.id.shopLocationPin;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shopLocationPin);
                    if (imageView2 != null) {
                        i = R.id.shopName;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shopName);
                        if (textView3 != null) {
                            // Arguments follow the lookup order; the root cast throws
                            // ClassCastException if the layout root is another type.
                            return new ShopLocationItemBinding((ConstraintLayout) inflate, textView, textView2, imageView, imageView2, textView3);
                        }
                    }
                }
            }
        }
        // Example: with shopLocationPin absent, the three earlier lookups succeed, i is
        // R.id.shopLocationPin, and its resource name ends the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
