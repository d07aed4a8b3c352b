/*
 * Activity callback that opens the stored url with an ACTION_VIEW intent when some activity can
 * handle it. Otherwise it only logs a debug line, and it returns Unit either way.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class BrowserAction extends Lambda implements Function1 {

    public final String url;

    public BrowserAction(String str) {
        super(1);
        this.url = str;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        // Resolving first avoids the ActivityNotFoundException that startActivity throws when no
        // activity matches the intent.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Timber.Forest.d("Couldn't resolve a browser activity");
        }
        return Unit.INSTANCE;
    }
}
