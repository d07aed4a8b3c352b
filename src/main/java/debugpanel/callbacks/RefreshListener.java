/*
 * Handles two events with one owner object: a debug panel click, where the owner is a
 * DebugPagesProvider, and a swipe refresh on an appointments list, where the owner is that list's
 * view.
 */
package debugpanel.callbacks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appointments.list.AppointmentsListScreen;
import appointments.list.AppointmentsListViewImpl;
import io.reactivex.Completable;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import at.favre.lib.hood.interfaces.actions.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RefreshListener implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

        public final Object owner;

        public RefreshListener(Object obj) {
            this.owner = obj;
        }

        @Override
        public void onItemClick(View view, Map.Entry entry) {
            DebugPagesProvider debugPagesProvider = (DebugPagesProvider) owner;
            Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
            debugPagesProvider.forceUpdateStorage.setRunning(true);
            // Marks forced-update storage as running, then after two seconds schedules an app
            // restart on the main thread; the subscription is not kept, so the timer cannot be
            // cancelled here.
            Completable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PagesReloadRunnable(debugPagesProvider));
        }

        @Override
        public void onRefresh() {
            AppointmentsListViewImpl appointmentsListViewImpl = (AppointmentsListViewImpl) owner;
            Intrinsics.checkNotNullParameter(appointmentsListViewImpl, "this$0");
            // Refresh emits Back on the view's relay rather than reloading.
            appointmentsListViewImpl.eventRelay.accept(AppointmentsListScreen.Action.Back.INSTANCE);
        }
    }
