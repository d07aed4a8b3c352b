/*
 * Announces an app restart with a toast and, two seconds later on the main thread, has
 * PagesRefreshRunnable schedule the restart through the provider.
 */
package debugpanel.callbacks;

import android.app.Activity;

import com.privovik.SquireDapper.R;
import io.reactivex.Completable;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class RestartAppAction extends Lambda implements Function0 {

        public final DebugPagesProvider provider;
        public final Activity activity;

        @Override
        public Object invoke() {
            this.provider.showToast(this.activity.getString(R.string.app_is_restarting), this.activity);
            // The toast is queued first so it is visible during the delay; the returned
            // subscription is dropped, so the restart cannot be called off from here.
            Completable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PagesRefreshRunnable(this.provider));
            return Unit.INSTANCE;
        }

        public RestartAppAction(DebugPagesProvider debugPagesProvider, Activity activity) {
            super(0);
            this.provider = debugPagesProvider;
            this.activity = activity;
        }
    }
