/*
 * When invoked with the binder that startStop creates, binds the feature and the view to each
 * other in both directions. The feature's output goes through StateToGalleryMapper into the view,
 * and the view's wishes go straight to the feature.
 */
package app.choosepicture;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.permissions.mapping.StateToGalleryMapper;

public final class ChoosePictureStartStopHandler extends Lambda implements Function1 {
    public final ChoosePictureInteractor interactor;
    public final ChoosePictureView view;

    public ChoosePictureStartStopHandler(ChoosePictureInteractor choosePictureInteractor, ChoosePictureView choosePictureView) {
        super(1);
        this.interactor = choosePictureInteractor;
        this.view = choosePictureView;
    }

    @Override
    public Object invoke(Object obj) {
        Binder startStop = (Binder) obj;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        Pair deps = new Pair(this.interactor.feature, this.view);
        // MVICore's using maps each emission of the pair's first element before it reaches the
        // second element.
        startStop.bind(ConnectionKt.using(deps, StateToGalleryMapper.INSTANCE));
        Pair viewToFeature = new Pair(this.view, this.interactor.feature);
        // bindPair connects the view, as a source of Wish, to the feature with no mapping.
        startStop.bindPair(viewToFeature);
        return Unit.INSTANCE;
    }
}
