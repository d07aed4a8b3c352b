/*
 * Activity callback that starts the intent it was constructed with when the package manager can
 * resolve a handler, and logs a debug line otherwise.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class CalendarAction extends Lambda implements Function1 {

    public final Intent intent;

    public CalendarAction(Intent intent) {
        super(1);
        this.intent = intent;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The intent is used exactly as passed in; nothing is added to it before resolving.
        if (this.intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(this.intent);
        } else {
            Timber.Forest.d("Couldn't resolve a calendar activity");
        }
        return Unit.INSTANCE;
    }
}
