/*
 * Reports the in-app review store's minimized height for the debug panel and, as a Crashlytics
 * task continuation, finishes an enqueued report by deleting its file. The owner object is used
 * only by getValue, which casts it to DebugPagesProvider.
 */
package debugpanel.callbacks;

import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.Logger;
import java.io.File;
import at.favre.lib.hood.interfaces.values.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class SessionCountCallback implements ValueProvider, Continuation {

        public final Object owner;

        public SessionCountCallback(Object obj) {
            this.owner = obj;
        }

        @Override
        public Object getValue() {
            DebugPagesProvider debugPagesProvider = (DebugPagesProvider) owner;
            Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
            Integer num = debugPagesProvider.inAppReviewStore.getMinimizedHeight();
            String num2 = num != null ? num.toString() : null;
            // A null height shows as "unseen"; a height of 120 shows as "120".
            return num2 != null ? num2 : "unseen";
        }

        @Override
        public Object then(Task task) {
            if (task.isSuccessful()) {
                CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport:" + report.getSessionId());
                File reportFile = report.getReportFile();
                // A failed delete is only logged as a warning; the result stays true because the
                // report itself was enqueued.
                if (reportFile.delete()) {
                    Logger.getLogger().d("Deleted report file:" + reportFile.getPath());
                } else {
                    Logger.getLogger().w("Crashlytics could not delete report file:" + reportFile.getPath());
                }
                return true;
            }
            // On failure the task's exception is logged and false is returned; no file is deleted.
            Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;
        }
    }
