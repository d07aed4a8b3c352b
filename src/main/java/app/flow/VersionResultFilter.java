/*
 * Implements two unrelated interfaces. As an RxJava Predicate it keeps only tutorial
 * PerformStepAction actions, and as a Firebase version extractor it returns
 * FirebaseCommonRegistrar's result for a Context. INSTANCE and ALT_INSTANCE behave identically.
 */
package app.flow;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.Predicate;

import tutorial.TutorialStepsStore;

import kotlin.jvm.internal.Intrinsics;

public final class VersionResultFilter implements Predicate, LibraryVersionComponent.VersionExtractor {

  public static final VersionResultFilter INSTANCE = new VersionResultFilter();
  public static final VersionResultFilter ALT_INSTANCE = new VersionResultFilter();

  @Override public boolean test(Object t) {
    // The cast runs before the null check. A non-Action argument throws ClassCastException, while
    // null passes the cast and then fails the check.
    TutorialStepsStore.Action it = (TutorialStepsStore.Action) t;
    Intrinsics.checkNotNullParameter(it, "it");
    return it instanceof TutorialStepsStore.Action.PerformStepAction;
  }

  @Override public String extract(Object obj) {
    // The argument must be a Context, or the cast throws.
    return FirebaseCommonRegistrar.b((Context) obj);
  }
}
