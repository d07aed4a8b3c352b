package app.root;

import app.webviewer.WebViewerDependency;
import app.webviewer.WebViewerOutput;
import com.privovik.squire.ribs.root.RootInteractor;

public final class WebViewerBinding implements WebViewerDependency {

    public final RootInteractor interactor;

    @Override
    public ex.e_2<WebViewerOutput> output() {
        // Web viewer output feeds the root, where Closed dismisses the overlay.
        return this.interactor.onboardingInputs;
    }

    @Override
    public ax.m_2<Object> input() {
        // The web viewer never receives input from the root.
        ax.j_2<Object> empty = nx.o_2.c;
        ty.i_2.d(empty, "empty()");
        return empty;
    }

    public WebViewerBinding(RootInteractor interactor) {
        this.interactor = interactor;
    }
}
