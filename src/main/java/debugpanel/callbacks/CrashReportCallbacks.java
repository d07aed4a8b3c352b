/*
 * Holds four stateless callbacks in one type: a FullStory session link for the debug panel, a
 * filter on tutorial actions, a transformer from a Crashlytics report to JSON bytes, and a success
 * continuation that yields an empty completed task. Each static instance is an identical object
 * with no fields, so any of them can serve in any of these roles.
 */
package debugpanel.callbacks;

import com.fullstory.FS;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import at.favre.lib.hood.interfaces.values.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.Transformer;
import tutorial.TutorialStepsStore;
import kotlin.ResultKt;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.Charset;

public final class CrashReportCallbacks implements ValueProvider, Predicate, Transformer, SuccessContinuation {

        public static final CrashReportCallbacks sessionUrlValue = new CrashReportCallbacks();
        public static final CrashReportCallbacks reportFilter = new CrashReportCallbacks();
        public static final CrashReportCallbacks configThen = new CrashReportCallbacks();
        public static final CrashReportCallbacks sessionCountFilter = new CrashReportCallbacks();

        @Override
        public Object getValue() {
            // Any failure, including a null link tripping the not-null check, is captured as a
            // Result failure and ends as "-"; an empty link becomes null and also shows "-", while
            // a non-empty link is returned as is.
            Object noValue = null;
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                String currentSessionURL = FS.getCurrentSessionURL();
                result = currentSessionURL;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if (currentSessionURL.length() == 0) {
                    result = null;
                }
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(th);
            }
            Result.Companion companion3 = Result.Companion;
            String str3 = (String) (!(result instanceof Result.Failure) ? result : noValue);
            return str3 == null ? "-" : str3;
        }

        @Override
        public boolean test(Object t) {
            TutorialStepsStore.Action action = (TutorialStepsStore.Action) t;
            Intrinsics.checkNotNullParameter(action, "it");
            // Only ActivateFirstStep actions pass; every other action type yields false, and a
            // null item fails the not-null check.
            return action instanceof TutorialStepsStore.Action.ActivateFirstStep;
        }

        @Override
        public Object apply(Object crashlyticsReport) {
            // Serializes the report through the Crashlytics JSON transform and encodes the text as
            // UTF-8 bytes.
            return new CrashlyticsReportJsonTransform().reportToJson((CrashlyticsReport) crashlyticsReport).getBytes(Charset.forName("UTF-8"));
        }

        @Override
        public Task then(Object configContainer) {
            // Ignores the config container and returns an already completed task whose result is
            // null.
            return Tasks.forResult(null);
        }
    }
