package app.chooselocation;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * The icon a marker gets right away: Loaded when it is final, Pending when a placeholder stands in
 * and, with refresh set, the final icon is still to be loaded.
 */
public abstract class MarkerIconResult {

    public abstract BitmapDescriptor toDescriptor();

    public static final class Loaded extends MarkerIconResult {
        public final BitmapDescriptor icon;

        public Loaded(BitmapDescriptor icon) {
            this.icon = icon;
        }

        @Override
        public BitmapDescriptor toDescriptor() {
            return this.icon;
        }
    }

    public static final class Pending extends MarkerIconResult {
        public final BitmapDescriptor placeholder;
        public final boolean refresh;

        public Pending(BitmapDescriptor placeholder, boolean refresh) {
            this.placeholder = placeholder;
            this.refresh = refresh;
        }

        @Override
        public BitmapDescriptor toDescriptor() {
            return this.placeholder;
        }
    }
}
