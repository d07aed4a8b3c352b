package debugpanel.callbacks;

import android.app.Activity;

import com.privovik.SquireDapper.R;
import reactive.BackendStorage;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import functions.Function0;
import jvminternal.Lambda;
import kotlinbase.Unit;
import schedulers.UiSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Shows the restarting toast, then restarts after two seconds so the toast is visible first.
 */
public final class RestartAppAction extends Lambda implements Function0 {

        public final DebugPagesProvider provider;
        public final Activity activity;

        @Override
        public Object invoke() {
            this.provider.showToast(this.activity.getString(R.string.app_is_restarting), this.activity);
            // The subscription is dropped, so the restart cannot be cancelled once invoked.
            BackendStorage.timer(2L, TimeUnit.SECONDS).observeOn(UiSchedulers.main()).subscribe(new PagesRefreshRunnable(this.provider));
            return Unit.INSTANCE;
        }

        public RestartAppAction(DebugPagesProvider debugPagesProvider, Activity activity) {
            super(0);
            this.provider = debugPagesProvider;
            this.activity = activity;
        }
    }
