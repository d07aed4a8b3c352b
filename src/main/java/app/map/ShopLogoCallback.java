/*
 * Receives a loaded shop logo bitmap and renders it into a full marker bitmap through the
 * factory's renderIcon. The render uses the stored focus flag, scale and logo resource, plus the
 * factory's grayscale paint. The result is wrapped in a BitmapMarkerIcon and passed to onResult.
 * These values are fixed at construction, so the icon reflects the state when the load was
 * requested, not when it finished.
 */
package app.map;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShopLogoCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final Function1<ShopMarkerIcon.BitmapMarkerIcon, Unit> onResult;
    public final ShopMarkerFactory iconFactory;
    public final boolean focused;
    public final float scale;
    public final Integer logoRes;

    public ShopLogoCallback(
        Function1<? super ShopMarkerIcon.BitmapMarkerIcon, Unit> onResult,
        ShopMarkerFactory iconFactory,
        boolean focused,
        float scale,
        Integer logoRes
    ) {
        super(1);
        this.onResult = (Function1<ShopMarkerIcon.BitmapMarkerIcon, Unit>) onResult;
        this.iconFactory = iconFactory;
        this.focused = focused;
        this.scale = scale;
        this.logoRes = logoRes;
    }

    @Override
    public Unit invoke(Bitmap shopLogoBitmap) {
        // renderIcon runs on whatever thread delivers the bitmap, and onResult is called right
        // after with the finished icon.
        onResult.invoke(
            new ShopMarkerIcon.BitmapMarkerIcon(
                iconFactory.renderIcon(
                    focused,
                    scale,
                    logoRes,
                    shopLogoBitmap,
                    iconFactory.grayscalePaint
                )
            )
        );
        return Unit.INSTANCE;
    }

}
