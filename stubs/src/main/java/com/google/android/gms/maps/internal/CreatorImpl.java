/*
 * A device's maps module would do more than this one: map fragments and Street View get no
 * delegate (zzf, zzh and zzi return null), the camera-move listener and the info-window adapter
 * are stored but never used, so no info window ever shows, and tapping a marker calls its listener
 * and nothing else.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Google Play services' maps module: the map that the Maps SDK's classes (MapView, GoogleMap, Marker,
 * CameraUpdateFactory, BitmapDescriptorFactory) drive through their delegate interfaces, which the Play services app
 * provides on a device and which this machine lacks. {@link #install()} hands it to the SDK as the module's creator.
 * A map keeps its camera, its listeners and its markers in memory and places them with the Web Mercator projection;
 * no tiles are drawn. Each visible marker is a plain view showing its icon at its place (its content description is
 * its title, else its position as "latitude,longitude"); a tap on it goes to the marker listener, a tap elsewhere on
 * the map to the map-click listener. Camera moves end at once and call their callbacks and the camera-idle listener.
 */
public final class CreatorImpl implements zzf {

    public static void install() {
        try {
            Field creator = zzca.class.getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, new CreatorImpl());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A camera update: the camera it leads to from the current one on a map of the given size. */
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A call to one of the app's listeners, which the SDK declares as remote. */
    interface Remote {
        void run() throws RemoteException;
    }

    private static void remote(Remote call) {
        try {
            call.run();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Remote call) {
        MAIN.post(() -> remote(call));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(self);
                case "equals": return self == args[0];
                case "toString": return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(self));
                case "asBinder": return null;
                default:
                    Object answer = handler.invoke(self, method, args);
                    return answer != null || !method.getReturnType().isPrimitive() ? answer : defaultOf(method.getReturnType());
            }
        });
    }

    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == void.class) return null;
        return 0;
    }

    private static Move fixed(LatLng target, Float zoom) {
        return (from, width, height) -> new CameraPosition(target != null ? target : from.target, zoom != null ? zoom : from.zoom, 0f, 0f);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public int zzd() {
        return 1;
    }

    @Override
    public ICameraUpdateFactoryDelegate zze() {
        return proxy(ICameraUpdateFactoryDelegate.class, (self, method, args) -> {
            Move move;
            switch (method.getName()) {
                // Only the target and zoom of the given position are kept; its bearing and tilt
                // become 0, where a device's map would turn and tilt to them.
                case "newCameraPosition": move = fixed(((CameraPosition) args[0]).target, ((CameraPosition) args[0]).zoom); break;
                case "newLatLng": move = fixed((LatLng) args[0], null); break;
                case "newLatLngZoom": move = fixed((LatLng) args[0], (Float) args[1]); break;
                case "newLatLngBounds":
                // The padding, and for the sized form the given width and height, are ignored: fit
                // works from the map's own size, while a device's map leaves the padding free
                // around the bounds.
                case "newLatLngBoundsWithSize": move = (from, width, height) -> fit((LatLngBounds) args[0], width, height); break;
                case "zoomIn": move = (from, width, height) -> new CameraPosition(from.target, from.zoom + 1, 0f, 0f); break;
                case "zoomOut": move = (from, width, height) -> new CameraPosition(from.target, from.zoom - 1, 0f, 0f); break;
                case "zoomTo": move = fixed(null, (Float) args[0]); break;
                case "zoomBy":
                case "zoomByWithFocus": move = (from, width, height) -> new CameraPosition(from.target, from.zoom + (Float) args[0], 0f, 0f); break;
                default: move = (from, width, height) -> from;
            }
            return ObjectWrapper.wrap(move);
        });
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height) {
        double span = Math.max(1e-6, Math.max(x(bounds.northeast.longitude) - x(bounds.southwest.longitude),
                y(bounds.southwest.latitude) - y(bounds.northeast.latitude)));
        float zoom = (float) Math.min(21, Math.log(Math.min(width, height) / 256.0 / span) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
    }

    /** World coordinates of the Web Mercator projection, from 0 to 1. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    public IMapFragmentDelegate zzf(IObjectWrapper activity) {
        return null;
    }

    @Override
    public IMapViewDelegate zzg(IObjectWrapper context, GoogleMapOptions options) {
        return new MapViewDelegate((Context) ObjectWrapper.unwrap(context), options);
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) {
        return null;
    }

    @Override
    public IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, com.google.android.gms.maps.StreetViewPanoramaOptions options) {
        return null;
    }

    @Override
    public zzi zzj() {
        // Each descriptor holds only the factory call's first argument, which setIcon draws: a
        // bitmap or resource id shows as that image, and anything else, such as an asset name or a
        // default marker's hue, shows as a plain red square instead of the device's image or pin.
        return proxy(zzi.class, (self, method, args) -> ObjectWrapper.wrap(args == null ? null : args[0]));
    }

    @Override
    public void zzk(IObjectWrapper resources, int version) {
    }

    @Override
    public void zzl(IObjectWrapper context, int renderer) {
    }

    static final class MapViewDelegate implements IMapViewDelegate {
        final MapStandIn map;

        MapViewDelegate(Context context, GoogleMapOptions options) {
            CameraPosition camera = options != null ? options.getCamera() : null;
            map = new MapStandIn(context, camera != null ? camera : new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f));
        }

        @Override public IObjectWrapper getView() { return ObjectWrapper.wrap(map.view); }
        @Override public IGoogleMapDelegate getMap() { return map.delegate; }
        @Override public void onCreate(android.os.Bundle state) {}
        @Override public void onDestroy() {}
        @Override public void onEnterAmbient(android.os.Bundle state) {}
        @Override public void onExitAmbient() {}
        @Override public void onLowMemory() {}
        @Override public void onPause() {}
        @Override public void onResume() {}
        @Override public void onSaveInstanceState(android.os.Bundle state) {}
        @Override public void onStart() {}
        @Override public void onStop() {}
        @Override public void getMapAsync(zzar callback) { post(() -> callback.zzb(map.delegate)); }
        @Override public IBinder asBinder() { return null; }
    }

    static final class MapStandIn {
        final FrameLayout view;
        final IGoogleMapDelegate delegate;
        final java.util.Map<String, Object> listeners = new HashMap<>();
        final List<MarkerStandIn> markers = new ArrayList<>();
        CameraPosition camera;

        MapStandIn(Context context, CameraPosition camera) {
            this.camera = camera;
            view = new FrameLayout(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    // As a device's map surface does when it is moved to another parent: it is laid out anew.
                    requestLayout();
                }

                @Override
                protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                    super.onLayout(changed, left, top, right, bottom);
                    if (changed) MAIN.post(MapStandIn.this::placeMarkers);
                }
            };
            view.setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xED));
            view.setOnClickListener(tapped -> {
                zzal listener = (zzal) listeners.get("setOnMapClickListener");
                // The listener gets the camera target wherever the view is tapped; on a device it
                // gets the tapped point.
                if (listener != null) remote(() -> listener.zzb(this.camera.target));
            });
            delegate = proxy(IGoogleMapDelegate.class, this::call);
        }

        int width() {
            return view.getWidth() > 0 ? view.getWidth() : 256;
        }

        int height() {
            return view.getHeight() > 0 ? view.getHeight() : 256;
        }

        Object call(Object self, Method method, Object[] args) {
            String name = method.getName();
            if (name.equals("setOnMapLoadedCallback") && args[0] != null) {
                post(((zzan) args[0])::zzb);
                return null;
            }
            if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter")) {
                listeners.put(name, args[0]);
                return null;
            }
            switch (name) {
                case "getCameraPosition": return camera;
                case "getProjection": return projection();
                // Each call gives a new settings delegate that keeps nothing: its setters are
                // ignored and its getters give false or 0 whatever was set, unlike a device's
                // settings.
                case "getUiSettings": return proxy(IUiSettingsDelegate.class, (uiSelf, uiMethod, uiArgs) -> null);
                case "getMaxZoomLevel": return 21f;
                case "getMinZoomLevel": return 2f;
                // Reports every style as parsed, where a device's map returns false for a style it
                // cannot read; nothing here is drawn from it.
                case "setMapStyle": return true;
                case "moveCamera": move((IObjectWrapper) args[0], null); return null;
                case "animateCamera": move((IObjectWrapper) args[0], null); return null;
                case "animateCameraWithCallback": move((IObjectWrapper) args[0], (zzd) args[1]); return null;
                case "animateCameraWithDurationAndCallback": move((IObjectWrapper) args[0], (zzd) args[2]); return null;
                case "addMarker": return new MarkerStandIn(this, (MarkerOptions) args[0]).delegate;
                case "clear": new ArrayList<>(markers).forEach(MarkerStandIn::remove); return null;
                case "getMapAsync": post(() -> ((zzar) args[0]).zzb(delegate)); return null;
                case "snapshot":
                case "snapshotForTest": snapshot((zzbu) args[0]); return null;
                default: return null;
            }
        }

        void move(IObjectWrapper update, zzd callback) {
            zzv started = (zzv) listeners.get("setOnCameraMoveStartedListener");
            if (started != null) remote(() -> started.zzb(3));
            camera = ((Move) ObjectWrapper.unwrap(update)).apply(camera, width(), height());
            placeMarkers();
            post(() -> {
                if (callback != null) callback.zzb();
                zzp idle = (zzp) listeners.get("setOnCameraIdleListener");
                if (idle != null) idle.zzb();
            });
        }

        void snapshot(zzbu callback) {
            Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            post(() -> callback.zzb(bitmap));
        }

        double scale() {
            return 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        }

        Point toScreen(LatLng position) {
            double scale = scale();
            return new Point((int) Math.round((x(position.longitude) - x(camera.target.longitude)) * scale + width() / 2.0),
                    (int) Math.round((y(position.latitude) - y(camera.target.latitude)) * scale + height() / 2.0));
        }

        LatLng fromScreen(Point point) {
            double scale = scale();
            double worldX = x(camera.target.longitude) + (point.x - width() / 2.0) / scale;
            double worldY = y(camera.target.latitude) + (point.y - height() / 2.0) / scale;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
            return new LatLng(latitude, worldX * 360 - 180);
        }

        IProjectionDelegate projection() {
            return proxy(IProjectionDelegate.class, (self, method, args) -> {
                switch (method.getName()) {
                    case "toScreenLocation": return ObjectWrapper.wrap(toScreen((LatLng) args[0]));
                    case "fromScreenLocation": return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    default:
                        LatLng nearLeft = fromScreen(new Point(0, height()));
                        LatLng nearRight = fromScreen(new Point(width(), height()));
                        LatLng farLeft = fromScreen(new Point(0, 0));
                        LatLng farRight = fromScreen(new Point(width(), 0));
                        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                }
            });
        }

        void placeMarkers() {
            for (MarkerStandIn marker : markers) marker.place();
        }
    }

    static final class MarkerStandIn {
        final MapStandIn map;
        final zzx delegate;
        final ImageView view;
        LatLng position;
        String title, snippet;
        IObjectWrapper tag;
        float anchorU, anchorV, alpha, zIndex, rotation;
        boolean visible;

        MarkerStandIn(MapStandIn map, MarkerOptions options) {
            this.map = map;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            alpha = options.getAlpha();
            zIndex = options.getZIndex();
            rotation = options.getRotation();
            visible = options.isVisible();
            delegate = proxy(zzx.class, this::call);
            view = new ImageView(map.view.getContext());
            // Only the listener runs: a device's map centres on the marker and opens its info
            // window when there is no listener or it returns false, but here nothing else happens.
            view.setOnClickListener(tapped -> {
                zzat listener = (zzat) map.listeners.get("setOnMarkerClickListener");
                if (listener != null) remote(() -> listener.zzb(delegate));
            });
            setIcon(options.getIcon() != null ? options.getIcon().zza() : null);
            map.markers.add(this);
            map.view.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            place();
        }

        void setIcon(IObjectWrapper icon) {
            Object image = icon != null ? ObjectWrapper.unwrap(icon) : null;
            if (image instanceof Bitmap) view.setImageBitmap((Bitmap) image);
            else if (image instanceof Integer) view.setImageResource((Integer) image);
            else view.setImageDrawable(new ColorDrawable(Color.RED));
            view.setMinimumWidth(24);
            view.setMinimumHeight(24);
        }

        void place() {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Point point = map.toScreen(position);
            view.setTranslationX(point.x - anchorU * view.getMeasuredWidth());
            view.setTranslationY(point.y - anchorV * view.getMeasuredHeight());
            view.setAlpha(alpha);
            view.setZ(zIndex);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            view.setContentDescription(title != null ? title : position.latitude + "," + position.longitude);
        }

        void remove() {
            map.markers.remove(this);
            map.view.removeView(view);
        }

        Object call(Object self, Method method, Object[] args) {
            switch (method.getName()) {
                case "zzd": return alpha;
                case "zze": return rotation;
                case "zzf": return zIndex;
                case "zzg": return System.identityHashCode(self);
                case "zzh": return tag;
                case "zzi": return position;
                case "zzj": return "m" + System.identityHashCode(self);
                case "zzk": return snippet;
                case "zzl": return title;
                case "zzn": remove(); return null;
                case "zzo": alpha = (Float) args[0]; break;
                case "zzp": anchorU = (Float) args[0]; anchorV = (Float) args[1]; break;
                case "zzs": setIcon((IObjectWrapper) args[0]); break;
                case "zzu": position = (LatLng) args[0]; break;
                // Kept for its getter only: place never turns the view, so the marker shows
                // unrotated where a device's map would rotate it.
                case "zzv": rotation = (Float) args[0]; break;
                case "zzw": snippet = (String) args[0]; return null;
                case "zzx": tag = (IObjectWrapper) args[0]; return null;
                case "zzy": title = (String) args[0]; break;
                case "zzz": visible = (Boolean) args[0]; break;
                case "zzA": zIndex = (Float) args[0]; break;
                case "zzC": return self == args[0];
                case "zzG": return visible;
                default: return null;
            }
            place();
            return null;
        }
    }
}
