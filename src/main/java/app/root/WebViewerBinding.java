/*
 * Connects the web viewer to the root interactor. The viewer gets an empty input stream, and its
 * outputs go into the interactor's onboardingInputs, seen here as a Consumer of WebViewerOutput.
 */
package app.root;

import app.webviewer.WebViewerDependency;
import app.webviewer.WebViewerOutput;
import com.privovik.squire.ribs.root.RootInteractor;

public final class WebViewerBinding implements WebViewerDependency {

    public final RootInteractor interactor;

    @Override
    public io.reactivex.functions.Consumer<WebViewerOutput> output() {
        return (io.reactivex.functions.Consumer) this.interactor.onboardingInputs;
    }

    @Override
    public io.reactivex.ObservableSource<Object> input() {
        io.reactivex.Observable<Object> empty = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        // Completes on subscription without emitting, so the web viewer receives no input from the
        // root.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    public WebViewerBinding(RootInteractor interactor) {
        this.interactor = interactor;
    }
}
