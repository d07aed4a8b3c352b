package app.chooselocation;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * A marker icon made from a loaded shop logo.
 */
public final class MarkerIconModels {

    private MarkerIconModels() {
    }

    public static final class Icon {
        public final BitmapDescriptor descriptor;

        public Icon(BitmapDescriptor descriptor) {
            this.descriptor = descriptor;
        }
    }
}
