/*
 * Public entry point to the location API. Both constructors pass the shared LocationServices.API
 * with no options and an ApiExceptionMapper, which GoogleApi uses to turn failed statuses into
 * exceptions. They differ only in taking an Activity or a Context.
 */
package location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class LocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public LocationClient(Activity activity) {
        super(activity, location.LocationServices.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }

    public LocationClient(Context context) {
        super(context, location.LocationServices.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }
}
