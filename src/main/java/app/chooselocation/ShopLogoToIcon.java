/*
 * Callback that turns a loaded logo bitmap into a map marker icon. It builds a BitmapDescriptor
 * through the factory from the selected flag, the size and the optional color captured at
 * construction. It wraps the descriptor in MarkerIconModels.Icon and hands that to onResult.
 */
package app.chooselocation;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopLogoToIcon extends Lambda implements Function1 {
    public final Function1<MarkerIconModels.Icon, Unit> onResult;
    public final ShopMarkerIconFactory factory;
    /**
     * These three options are fixed when the callback is created, so the icon reflects the request
     * that started the load. Changes made while the bitmap loads are ignored.
     */
    public final boolean selected;
    public final float size;
    public final Integer color;

    public ShopLogoToIcon(Function1<? super MarkerIconModels.Icon, Unit> onResult, ShopMarkerIconFactory factory, boolean selected, float size, Integer color) {
        super(1);
        this.onResult = (Function1<MarkerIconModels.Icon, Unit>) onResult;
        this.factory = factory;
        this.selected = selected;
        this.size = size;
        this.color = color;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Function1<MarkerIconModels.Icon, Unit> onResult = this.onResult;
        ShopMarkerIconFactory factory = this.factory;
        boolean selected = this.selected;
        float size = this.size;
        Integer color = this.color;
        ShopMarkerIconFactory.Companion companion = ShopMarkerIconFactory.Companion;
        BitmapDescriptor descriptor = factory.createDescriptor(selected, size, color, bitmap);
        onResult.invoke(new MarkerIconModels.Icon(descriptor));
        return Unit.INSTANCE;
    }
}
