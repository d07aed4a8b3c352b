/*
 * Activity callback that asks InstagramNavigator for an intent for the stored username. It starts
 * that intent when some activity resolves it, and logs at debug level otherwise.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import com.privovik.common.external.InstagramNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class InstagramAction extends Lambda implements Function1 {

    public final InstagramNavigator navigator;
    public final String username;

    public InstagramAction(InstagramNavigator instagramNavigator, String str) {
        super(1);
        this.navigator = instagramNavigator;
        this.username = str;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The intent is created on each invoke rather than at construction, so the navigator is
        // consulted every time the action runs.
        Intent intent = this.navigator.createIntent(this.username);
        // Resolving first avoids an ActivityNotFoundException from startActivity when nothing
        // handles the intent.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Timber.Forest.d("Couldn't resolve an activity");
        }
        return Unit.INSTANCE;
    }
}
