/*
 * Maps `MainFlowFeature` results to view events. A `Dismissed` result becomes `Event2.Back`, and
 * every other result becomes null, meaning no event.
 */
package mainflow.mapping;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import app.mainflow.MainFlowView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsToFlowState implements Function1 {
    public static final NewsToFlowState INSTANCE = new NewsToFlowState();

    @Override
    public Object invoke(Object news) {
        MainFlowFeature.Result result = (MainFlowFeature.Result) news;
        Intrinsics.checkNotNullParameter(result, "news");
        // This is an `instanceof` test, so any subtype of `Dismissed` also maps to `Back`.
        if (result instanceof MainFlowFeature.Result.Dismissed) {
            return MainFlowView.Event2.Back.INSTANCE;
        }
        return null;
    }
}
