/*
 * Static helpers that join ShopMarkerIconFactory to MarkerIconResult: load wraps an icon the
 * factory creates at once, and loadAsync wraps the descriptor the factory hands back later. The
 * $default variants apply the defaults for omitted arguments and then delegate.
 */
package app.chooselocation;

import android.content.Context;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marker icons from a ShopMarkerIconFactory: the letter icon of a shop whose logo is not cached yet
 * is a Pending placeholder; loadAsync delivers the logo icon once it is loaded.
 */
public final class MarkerIconProvider {

    private MarkerIconProvider() {
    }

    /**
     * A TextIcon yields Pending with refresh set, because its final icon is still to be loaded;
     * any other icon yields Loaded.
     */
    public static MarkerIconResult load(ShopMarkerIconFactory factory, Context context, Shop shop, boolean active, float rotation, Integer tintColor) {
        MarkerIcon icon = factory.createMarkerIcon(context, shop, active, rotation, tintColor);
        if (icon instanceof MarkerIcon.TextIcon) {
            return new MarkerIconResult.Pending(icon.getDescriptor(), true);
        }
        return new MarkerIconResult.Loaded(icon.getDescriptor());
    }

    /**
     * Bit 8 of mask marks rotation as omitted, making it 0, and bit 16 marks tintColor, making it
     * null; for example, mask 24 resets both.
     */
    public static MarkerIconResult load$default(ShopMarkerIconFactory factory, Context context, Shop shop, boolean active, float rotation, Integer tintColor, int mask) {
        if ((mask & 8) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 16) != 0) {
            tintColor = null;
        }
        return load(factory, context, shop, active, rotation, tintColor);
    }

    public static void loadAsync(ShopMarkerIconFactory factory, Context context, Shop shop, boolean active, float rotation, Integer tintColor, Function1<? super MarkerIconResult.Loaded, Unit> onLoaded) {
        // The descriptor the factory delivers is wrapped as Loaded and passed on; Unit is returned
        // to satisfy the Kotlin function type.
        factory.loadIcon(context, shop, active, rotation, tintColor, descriptor -> {
            onLoaded.invoke(new MarkerIconResult.Loaded(descriptor));
            return Unit.INSTANCE;
        });
    }

    /**
     * Uses the same default bits as load$default; onLoaded has no default.
     */
    public static void loadAsync$default(ShopMarkerIconFactory factory, Context context, Shop shop, boolean active, float rotation, Integer tintColor, Function1<? super MarkerIconResult.Loaded, Unit> onLoaded, int mask) {
        if ((mask & 8) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 16) != 0) {
            tintColor = null;
        }
        loadAsync(factory, context, shop, active, rotation, tintColor, onLoaded);
    }
}
