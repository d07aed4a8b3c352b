/*
 * Draws shops on a Google Map through the maps-utils cluster renderer: single shops get icons from
 * ShopMarkerFactory, and groups get a size badge from an IconGenerator. Both backgrounds are the
 * same map-item drawable, tinted with the theme's secondary and primary colours. The badge uses
 * the secondary one, and the factory receives both. When the factory returns a highlighted text
 * icon, it is shown at once as a placeholder while the real icon loads. MarkerIconUpdater or
 * MarkerFocusUpdater later applies it to whichever marker then represents the item.
 */
package app.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squire.data.features.shops.Shop;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.ui.scroll.DimensionUtils;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ShopClusterRenderer extends DefaultClusterRenderer<ShopMapItem> {

    /**
     * An item is drawn focused only when this flag and the item's own focused flag are both true.
     */
    public boolean focusEnabled;
    public final Context context;
    public final ClusterManager<ShopMapItem> manager;

    /** BitmapDescriptor instance cache for cluster icons. */
    public final SparseArray<BitmapDescriptor> iconCache;
    /**
     * Badge generator configured once in the constructor with a padded SquareTextView, a cluster
     * text style and the secondary background.
     */
    public IconGenerator clusterIcon;
    public ShopMarkerFactory markerIconFactory;

    public ShopClusterRenderer(Context context, GoogleMap map, ClusterManager<ShopMapItem> manager) {
        super(context, map, manager);
        this.context = context;
        this.manager = manager;

        int secondaryColor = DimensionUtils.resolveColor(context, R.attr.squireColorSecondary);
        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource; requireNonNull throws if the resource cannot be loaded.
        Drawable secondaryBackground = Objects.requireNonNull(
            ContextCompat.getDrawable(context, R.drawable.ic_map_item)
        ).mutate();
        secondaryBackground.setTint(secondaryColor);

        int primaryColor = DimensionUtils.resolveColor(context, R.attr.squireColorPrimary);
        Drawable primaryBackground = Objects.requireNonNull(
            ContextCompat.getDrawable(context, R.drawable.ic_map_item)
        ).mutate();
        primaryBackground.setTint(primaryColor);

        iconCache = new SparseArray<>();

        secondaryBackground.setBounds(
            0, 0,
            secondaryBackground.getIntrinsicWidth(),
            secondaryBackground.getIntrinsicHeight()
        );
        // Both drawables come from the same resource, so the secondary's intrinsic size also fits
        // the primary.
        primaryBackground.setBounds(
            0, 0,
            secondaryBackground.getIntrinsicWidth(),
            secondaryBackground.getIntrinsicHeight()
        );

        IconGenerator generator = new IconGenerator(context);
        SquareTextView textView = new SquareTextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // IconGenerator places the text passed to makeIcon into the child with this id.
        textView.setId(R.id.amu_text);
        Resources resources = context.getResources();
        int twelveDpi = DimensionUtils.dpToPixel(12, resources);
        textView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        generator.setContentView(textView);
        generator.setTextAppearance(R.style.TextAppearance_Squire_Cluster);
        generator.setBackground(secondaryBackground);
        clusterIcon = generator;

        // The factory gets the same 12 dp value, both tinted backgrounds and a logo drawable
        // resource.
        markerIconFactory = new ShopMarkerFactory(
            context,
            DimensionUtils.dpToPixel(12, context.getResources()),
            secondaryBackground,
            primaryBackground,
            R.drawable.logoimage
        );
    }

    @Override
    public void onBeforeClusterItemRendered(ShopMapItem item, MarkerOptions markerOptions) {
        // The icon is built synchronously so the new marker has something to show immediately.
        ShopMarkerIcon bitmapIcon = ShopMarkerFactory.createIcon$default(
            markerIconFactory, context, item.shop, focusEnabled && item.focused, 0.0F, null, 24
        );

        markerOptions.icon(bitmapIcon.getBitmapDescriptor())
            .snippet(null);

        // A highlighted text icon is only a placeholder. Load the shop's icon...
        if (bitmapIcon instanceof ShopMarkerIcon.TextMarkerIcon
                && ((ShopMarkerIcon.TextMarkerIcon) bitmapIcon).highlighted) {
            // MarkerIconUpdater runs when the load completes, looking the marker up again because
            // it may have been replaced or removed by then.
            ShopMarkerFactory.loadIcon$default(
                markerIconFactory, context, item.shop, focusEnabled && item.focused, 0.0F, null,
                // ...and update the marker when it has been loaded.
                new MarkerIconUpdater(this, item), 24
            );
        }
    }

    @Override
    public void onBeforeClusterRendered(Cluster<ShopMapItem> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getClusterIcon(cluster));
    }

    @Override
    public void onClusterItemUpdated(ShopMapItem item, Marker marker) {
        // Same icon logic as for a new marker, applied to an existing marker whose item changed.
        ShopMarkerIcon bitmapIcon = ShopMarkerFactory.createIcon$default(
            markerIconFactory, context, item.shop, focusEnabled && item.focused, 0.0F, null, 24
        );

        marker.setIcon(bitmapIcon.getBitmapDescriptor());

        // A highlighted text icon is only a placeholder. Load the shop's icon...
        if (bitmapIcon instanceof ShopMarkerIcon.TextMarkerIcon
                && ((ShopMarkerIcon.TextMarkerIcon) bitmapIcon).highlighted) {
            // MarkerFocusUpdater applies the loaded icon like MarkerIconUpdater but leaves the
            // marker's snippet as it is.
            ShopMarkerFactory.loadIcon$default(
                markerIconFactory, context, item.shop, focusEnabled && item.focused, 0.0F, null,
                // ...and update the marker when it has been loaded.
                new MarkerFocusUpdater(this, item), 24
            );
        }
    }

    @Override
    public void onClusterUpdated(Cluster<ShopMapItem> cluster, Marker marker) {
        marker.setIcon(getClusterIcon(cluster));
    }

    @Override
    public boolean shouldRenderAsCluster(Cluster<ShopMapItem> cluster) {
        // Any group of two or more items becomes one badge, unless an item has a null shop; then
        // each item is drawn separately. For example, three items with one null shop return false,
        // and a single item always returns false.
        if (cluster.getSize() > 1) {
            Collection<Shop> shops = new ArrayList<>();
            for (ShopMapItem item : cluster.getItems()) {
                shops.add(item.shop);
            }
            if (!shops.contains(null)) {
                return true;
            }
        }
        return false;
    }

    public final BitmapDescriptor getClusterIcon(Cluster<ShopMapItem> cluster) {
        // The library's getBucket rounds large sizes down to fixed steps, so clusters of 23 and 27
        // share bucket 20 and one cached "20+" icon; each bucket's bitmap is built only once.
        int bucket = getBucket(cluster);
        BitmapDescriptor descriptor = iconCache.get(bucket);
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromBitmap(clusterIcon.makeIcon(getClusterText(bucket)));
            iconCache.put(bucket, descriptor);
        }
        return descriptor;
    }
}
