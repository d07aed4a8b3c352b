/*
 * Builds a Google Sign-In intent for an activity and starts it for a result with the service's
 * request code. The options request email, profile and an ID token for a client id read from
 * resources. signInMode then inspects Google Play services on the device, and its result picks the
 * normal sign-in intent, a fallback app-auth intent or a no-implementation intent.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.privovik.squire.data.GoogleSignInService;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.auth.api.signin.internal.zbm;

public final class GoogleSignInIntentBlock extends Lambda implements Function1 {
    public final GoogleSignInService service;

    public static final com.google.android.gms.common.logging.Logger logger = new com.google.android.gms.common.logging.Logger("GoogleSignInCommon", new String[0]);

    public GoogleSignInIntentBlock(GoogleSignInService googleSignInService) {
        super(1);
        this.service = googleSignInService;
    }

    @Override
    public Object invoke(Object o) {
        Activity activity = (Activity) o;
        Intent intent;
        Intrinsics.checkNotNullParameter(activity, "activity");
        GoogleSignInService googleSignInService = this.service;
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder();
        builder.requestEmail();
        builder.requestProfile();
        // The client id comes from a string resource. checkNotEmpty throws if it is empty,
        // although it has already been passed to requestIdToken by then.
        String string = activity.getString(com.privovik.SquireDapper.R.string.googleClientId);
        builder.requestIdToken(string);
        Preconditions.checkNotEmpty(string);
        String str = builder.build().getServerClientId();
        boolean z = false;
        // requestIdToken has just set the server client id, so this check passes unless the
        // builder already held a different id; in that case checkArgument throws.
        if (str == null || str.equals(string)) {
            z = true;
        }
        Preconditions.checkArgument(z, "two different server client ids provided");
        GoogleSignInOptions options = builder.build();
        com.google.android.gms.auth.api.signin.GoogleSignInClient client = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, Preconditions.checkNotNull(options));
        Context applicationContext = client.getApplicationContext();
        // signInMode returns 4, 2 or 3, so index is 3, 1 or 2. For example, status 0 gives mode 4
        // and index 3, which selects the plain sign-in intent.
        int mode = signInMode(applicationContext);
        int index = mode - 1;
        // Mode 0 stands for a missing sign-in mode.
        if (mode == 0) {
            throw null;
        }
        // Index 2 comes from mode 3: Play services has no resolution for the error but the local
        // fallback module exists, so the fallback intent with the APPAUTH_SIGN_IN action is used.
        if (index == 2) {
            GoogleSignInOptions apiOptions = client.getApiOptions();
            logger.d("getFallbackSignInIntent()");
            intent = zbm.zbc(applicationContext, apiOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        } else if (index != 3) {
            // Reached for index 1, which comes from mode 2. The intent carries the NO_IMPL action.
            GoogleSignInOptions apiOptions2 = client.getApiOptions();
            logger.d("getNoImplementationSignInIntent()");
            intent = zbm.zbc(applicationContext, apiOptions2);
            intent.setAction("com.google.android.gms.auth.NO_IMPL");
        } else {
            intent = zbm.zbc(applicationContext, client.getApiOptions());
        }
        // The result comes back to the activity tagged with googleSignInService.requestCode, which
        // lets it be matched to this request.
        activity.startActivityForResult(intent, googleSignInService.requestCode);
        return Unit.INSTANCE;
    }

    public static int signInMode(Context context) {
        com.google.android.gms.common.GoogleApiAvailability availability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(context, 12451000);
        // Status 0 is ConnectionResult.SUCCESS, which selects mode 4.
        if (status == 0) {
            return 4;
        }
        // Mode 2 is chosen when the error has a resolution intent, or when the fallback module's
        // local version is 0, meaning it is not present on the device; otherwise the result is
        // mode 3.
        if (availability.getErrorResolutionIntent(context, status, null) != null
                || com.google.android.gms.dynamite.DynamiteModule.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
            return 2;
        }
        return 3;
    }
}
