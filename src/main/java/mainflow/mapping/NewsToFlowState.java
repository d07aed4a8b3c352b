package mainflow.mapping;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import app.mainflow.MainFlowView;

import sy.l_2;

import ty.i_2;

/**
 * Turns feature results into view events; only a dismissal produces one.
 */
public final class NewsToFlowState implements l_2 {
    public static final NewsToFlowState INSTANCE = new NewsToFlowState();

    @Override
    public Object invoke(Object news) {
        MainFlowFeature.Result result = (MainFlowFeature.Result) news;
        i_2.e(result, "news");
        // Any other result type maps to null, meaning no event is sent.
        if (result instanceof MainFlowFeature.Result.Dismissed) {
            return MainFlowView.Event.Dismissed.INSTANCE;
        }
        return null;
    }
}
