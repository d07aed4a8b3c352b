/*
 * Handles a failed appointment load in an RxJava stream. Each error is logged with the
 * confirmation code and the openAppointment flag, and in one case the main flow's authorization
 * feature is asked to log out. The four values are fixed at construction and read on every call.
 */
package app.shortlink;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import timber.log.Timber;

public final class AppointmentLoadErrorHandler implements Consumer {
    public final String code;
    public final MainFlowFeature.Actor feature;
    public final boolean fromSplashScreen;
    public final boolean openAppointment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String code = this.code;
        boolean openAppointment = this.openAppointment;
        boolean fromSplashScreen = this.fromSplashScreen;
        MainFlowFeature.Actor actor = this.feature;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(actor, "this$0");
        Timber.Forest tree = Timber.Forest;
        tree.e(error, "Couldn't load an appointment with code " + code + ", openAppointment:" + openAppointment);
        // Sign-out only happens when the load was not opening an appointment and was started from
        // the splash screen; the other cases just log.
        if (!openAppointment && fromSplashScreen) {
            // Sign-out needs all of these at once: the two flags checked above, a
            // RetrofitException, and an HTTP response with status 409. A RetrofitException with no
            // response, or with a 404, only leads to the log line.
            boolean conflict = false;
            if (error instanceof RetrofitException) {
                Response response = ((RetrofitException) error).response;
                if (response != null && response.code() == 409) {
                    conflict = true;
                }
                if (conflict) {
                    tree.w("Got a 409 on splashscreen when loading the main reservation. Signing out...");
                    // Logout goes through the authorization feature as a LogoutWish; no state is
                    // cleared here.
                    actor.authorizationFeature.accept(AuthorizationFeature.Wish.LogoutWish.INSTANCE);
                }
            }
        }
    }

    public AppointmentLoadErrorHandler(String code, boolean openAppointment, boolean fromSplashScreen, MainFlowFeature.Actor actor) {
        this.code = code;
        this.openAppointment = openAppointment;
        this.fromSplashScreen = fromSplashScreen;
        this.feature = actor;
    }
}
