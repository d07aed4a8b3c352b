/*
 * Produces a new Intent on each call that opens MainActivity from the given Context.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.privovik.squire.android.main.MainActivity;

import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityIntentFactory implements Creator {
    public final boolean clearTask;

    public MainActivityIntentFactory(boolean clearTask) {
        this.clearTask = clearTask;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        boolean clearTask = this.clearTask;
        Intrinsics.checkNotNullParameter((Context) obj, "it");
        Intent intent = new Intent(((Context) obj), MainActivity.class);
        // With clearTask false, the intent carries no flags added here; with true, it gets the
        // fixed flag set below.
        if (clearTask) {
            intent.addFlags(268468224);
        }
        return intent;
    }
}
