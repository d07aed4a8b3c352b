/*
 * Renders shop markers for the cluster manager on a GoogleMap. Single items get their icons from
 * ShopMarkerIconFactory through MarkerIconProvider, and groups get a counted bubble made by
 * iconGenerator. An item's icon is first loaded synchronously. When that result is Pending with
 * refresh set, an async load follows and sets the icon on the marker later: MarkerIconCallback
 * handles first renders and MarkerIconRefresher handles updates. highlightEnabled together with an
 * item's focused flag chooses the highlighted variant.
 */
package app.chooselocation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.privovik.SquireDapper.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import map.item.LocationMapItem;
import app.ui.scroll.DimensionUtils;

public final class ShopClusterRenderer extends DefaultClusterRenderer {
    public final Context context;
    public final ClusterManager<LocationMapItem> manager;
    /**
     * Public and mutable. It is read on every render and update, so a change affects only markers
     * rendered or updated after it.
     */
    public boolean highlightEnabled;
    public final int selectedColor;
    public final int blackColor;
    /**
     * Cluster bubbles keyed by DefaultClusterRenderer's bucket rather than the exact size, so
     * clusters in the same bucket share one bitmap.
     */
    public final SparseArray<BitmapDescriptor> iconCache;
    public IconGenerator iconGenerator;
    public ShopMarkerIconFactory iconFactory;

    public ShopClusterRenderer(Context context, GoogleMap googleMap, ClusterManager<LocationMapItem> clusterManager) {
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "manager");
        this.context = context;
        this.manager = clusterManager;
        // The marker drawable is fetched twice. This copy stays untinted and serves as the cluster
        // bubble background and the plain item icon.
        Drawable markerIcon = ContextCompat.getDrawable(context, R.drawable.ic_map_item);
        Intrinsics.checkNotNull(markerIcon);
        this.selectedColor = ContextCompat.getColor(context, R.color.primaryColor);
        this.blackColor = ContextCompat.getColor(context, R.color.black);
        Drawable tintSource = ContextCompat.getDrawable(context, R.drawable.ic_map_item);
        Intrinsics.checkNotNull(tintSource);
        // The second copy is mutated before tinting, so the primary-color tint does not leak into
        // other drawables that share its constant state.
        Drawable mutate = tintSource.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "getDrawable(context, R.d\u2026e.ic_map_item)!!.mutate()");
        mutate.setTint(this.selectedColor);
        this.iconCache = new SparseArray<>();
        markerIcon.setBounds(0, 0, markerIcon.getIntrinsicWidth(), markerIcon.getIntrinsicHeight());
        // Both copies take the untinted drawable's intrinsic size as their bounds.
        mutate.setBounds(0, 0, markerIcon.getIntrinsicWidth(), markerIcon.getIntrinsicHeight());
        IconGenerator generator = new IconGenerator(context);
        SquareTextView textView = new SquareTextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // IconGenerator writes makeIcon's text into the child with id amu_text, so the custom
        // square text view must carry that id. -2 is WRAP_CONTENT, and 12 dp of padding surrounds
        // the count.
        textView.setId(R.id.amu_text);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        int dpToPixels = DimensionUtils.dpToPixels(12, resources);
        textView.setPadding(dpToPixels, dpToPixels, dpToPixels, dpToPixels);
        generator.setContentView(textView);
        generator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance);
        generator.setBackground(markerIcon);
        this.iconGenerator = generator;
        Resources resources2 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        // The factory gets the same 12 dp value, the plain and tinted drawables, and the logo
        // drawable id.
        this.iconFactory = new ShopMarkerIconFactory(DimensionUtils.dpToPixels(12, resources2), markerIcon, mutate, Integer.valueOf(R.drawable.logoimage));
    }

    @Override
    public void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        LocationMapItem locationMapItem = (LocationMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(locationMapItem, "item");
        // The synchronous load always passes false for the highlight flag, even for a focused
        // item. The flag reaches only the async load below.
        MarkerIconResult load = MarkerIconProvider.load$default(this.iconFactory, this.context, locationMapItem.tag, false, 0.0f, null, 24);
        markerOptions.icon(load.toDescriptor()).snippet(null);
        if (this.highlightEnabled && locationMapItem.focused) {
            // DefaultClusterRenderer calls this before the marker exists. The flip is therefore
            // posted 350 ms later, and MarkerFlipAnimator looks the marker up at that time.
            new Handler().postDelayed(new MarkerFlipAnimator(this, locationMapItem), 350);
        }
        // Only a Pending result with refresh set starts the async load. Any other result keeps the
        // icon that was set above.
        if ((load instanceof MarkerIconResult.Pending) && ((MarkerIconResult.Pending) load).refresh) {
            MarkerIconProvider.loadAsync$default(this.iconFactory, this.context, locationMapItem.tag, this.highlightEnabled && locationMapItem.focused, 0.0f, null, new MarkerIconCallback(this, locationMapItem), 24);
        }
    }

    @Override
    public void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        markerOptions.icon(getClusterIcon(cluster));
    }

    @Override
    public void onClusterItemUpdated(ClusterItem clusterItem, Marker marker) {
        LocationMapItem locationMapItem = (LocationMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(locationMapItem, "item");
        // Unlike the first render, an update passes the highlight flag to the synchronous load and
        // starts no flip animation.
        MarkerIconResult load = MarkerIconProvider.load$default(this.iconFactory, this.context, locationMapItem.tag, this.highlightEnabled && locationMapItem.focused, 0.0f, null, 24);
        marker.setIcon(load.toDescriptor());
        if ((load instanceof MarkerIconResult.Pending) && ((MarkerIconResult.Pending) load).refresh) {
            MarkerIconProvider.loadAsync$default(this.iconFactory, this.context, locationMapItem.tag, this.highlightEnabled && locationMapItem.focused, 0.0f, null, new MarkerIconRefresher(this, locationMapItem), 24);
        }
    }

    @Override
    public void onClusterUpdated(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        marker.setIcon(getClusterIcon(cluster));
    }

    @Override
    public boolean shouldRenderAsCluster(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // One item is never drawn as a cluster. A larger group clusters only if every item has a
        // non-null tag; for example, three items with one null tag are drawn as three separate
        // markers.
        if (cluster.getSize() <= 1) {
            return false;
        }
        Iterable items = cluster.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "cluster.items");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocationMapItem) it.next()).tag);
        }
        return !CollectionsKt.contains((Iterable) arrayList, null);
    }

    /**
     * Looks up the bitmap cached for the cluster's bucket. On a miss it builds the bitmap from the
     * bucket's text with iconGenerator and caches it, so each bucket's bitmap is drawn only once.
     */
    public final BitmapDescriptor getClusterIcon(Cluster<LocationMapItem> cluster) {
        int bucket = getBucket(cluster);
        BitmapDescriptor bitmapDescriptor = this.iconCache.get(bucket);
        if (bitmapDescriptor != null) {
            return bitmapDescriptor;
        }
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(this.iconGenerator.makeIcon(getClusterText(bucket)));
        this.iconCache.put(bucket, fromBitmap);
        return fromBitmap;
    }
}
