/*
 * Binding block for the view's start-stop window, built once per view by
 * EditPhoneInteractor.onViewCreated. It makes three connections: feature state to the view, view
 * wishes to the feature, and view wishes to the parent output.
 */
package app.input;

import com.badoo.mvicore.binder.Binder;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import editphone.EditPhoneStateMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPhoneStartStop
extends Lambda<Unit>
implements Function1<Binder, Unit> {
    public final EditPhoneInteractor interactor;
    public final EditPhoneView view;

    public EditPhoneStartStop(EditPhoneInteractor editPhoneInteractor, EditPhoneView editPhoneView) {
        super(1);
        this.interactor = editPhoneInteractor;
        this.view = editPhoneView;
    }

    @Override
    public final Unit invoke(Binder lifecycleScope) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // Feature states are converted by EditPhoneStateMapper into EditPhoneViewModels that the
        // view renders.
        lifecycleScope.bind(ConnectionKt.using(new Pair<EditPhoneFeature, EditPhoneView>(this.interactor.feature, this.view), (Function1)EditPhoneStateMapper.instance));
        // Wishes go to the feature unmapped. The same wishes are also sent on the next connection,
        // so every edit reaches the feature and the parent.
        lifecycleScope.bind(new Pair<EditPhoneView, EditPhoneFeature>(this.view, this.interactor.feature));
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.view, this.interactor.output), (Function1)EditPhoneOutputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
