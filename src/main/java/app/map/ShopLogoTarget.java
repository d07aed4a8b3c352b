/*
 * Glide target that receives a shop logo decoded at the given width and height. It stores the logo
 * in the factory's shopLogoBitmaps under the shop's id and then passes it to onLoaded.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privovik.squire.data.features.shops.Shop;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class ShopLogoTarget extends CustomTarget<Bitmap> {
    public final ShopMarkerFactory cache;
    public final Shop shop;
    public final Function1<Bitmap, Unit> onLoaded;

    public ShopLogoTarget(
        ShopMarkerFactory cache,
        Shop shop,
        Function1<? super Bitmap, Unit> onLoaded,
        int width,
        int height
    ) {
        super(width, height);
        this.cache = cache;
        this.shop = shop;
        this.onLoaded = (Function1<Bitmap, Unit>) onLoaded;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The logo is stored before the callback runs, so code triggered by onLoaded can already
        // find it by shopId.
        cache.shopLogoBitmaps.put(shop.shopId, resource);
        onLoaded.invoke(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Nothing to do here.
    }
}
