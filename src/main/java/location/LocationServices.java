/*
 * Holds the location API descriptor that LocationClient passes to GoogleApi. The static
 * initializer builds it once, on first use of this class, from a new client key and a
 * LocationClientBuilder. Each GoogleApi that uses it therefore gets its LocationClientImpl from
 * that builder.
 */
package location;

import com.google.android.gms.common.api.Api;

import locationimpl.FusedLocationApiImpl;
import locationimpl.GeofencingApiImpl;
import locationimpl.LocationClientImpl;
import locationimpl.SettingsApiImpl;

public class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey<LocationClientImpl> clientKey = new Api.ClientKey<>();
        LocationClientBuilder locationClientBuilder = new LocationClientBuilder();
        API =
                new Api<>(
                        "LocationServices.API",
                        locationClientBuilder,
                        clientKey
                );
        new FusedLocationApiImpl();
        new GeofencingApiImpl();
        new SettingsApiImpl();
    }
}
