/*
 * Binding block run when the view lifecycle starts, set up by EditPasswordInteractor.attachView.
 * It connects store states to the view through StateToInfoMapper, and the view's wishes straight
 * into the store.
 */
package app.viewmodel;

import com.badoo.mvicore.binder.ConnectionKt;

import com.badoo.mvicore.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.mapping.StateToInfoMapper;

public final class ViewAttachAction extends Lambda implements Function1 {
    public final EditPasswordInteractor interactor;
    public final EditPasswordView view;

    public ViewAttachAction(EditPasswordInteractor editPasswordInteractor, EditPasswordView editPasswordView) {
        super(1);
        this.interactor = editPasswordInteractor;
        this.view = editPasswordView;
    }

    @Override
    public Object invoke(Object obj) {
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), StateToInfoMapper.INSTANCE));
        // No mapper is used because the view already emits ChangePasswordStore.Wish values.
        lifecycleScope.bind(new Pair<>(this.view, this.interactor.feature));
        return Unit.INSTANCE;
    }
}
