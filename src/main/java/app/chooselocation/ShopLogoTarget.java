/*
 * Glide target that receives a shop logo bitmap at the given width and height. It stores the
 * bitmap in the factory's bitmapCache under the shop id, then passes it to onLoaded.
 */
package app.chooselocation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privovik.entities.Shop;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopLogoTarget extends CustomTarget<Bitmap> {
    public final ShopMarkerIconFactory factory;
    public final Shop shop;
    public final Function1<Bitmap, Unit> onLoaded;

    public ShopLogoTarget(ShopMarkerIconFactory factory, Shop shop, Function1<? super Bitmap, Unit> onLoaded, int width, int height) {
        super(width, height);
        this.factory = factory;
        this.shop = shop;
        this.onLoaded = (Function1<Bitmap, Unit>) onLoaded;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The cache is written before the callback runs, so the bitmap is stored even if onLoaded
        // throws.
        this.factory.bitmapCache.put(this.shop.getId(), bitmap);
        this.onLoaded.invoke(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
