/*
 * Supplies the phone edit container with its dependencies and mirrors the email variant. The scope
 * and the router come from the phone flow built by the profile builder. The container's outputs go
 * into the interactor's phoneEditOutput. The view state is always the empty source from
 * StateDefaultsKt.empty2().
 */
package app.profile.flow;

import app.editprofile.EditProfileContainer;
import app.editprofile.ProfileFlow;
import app.flow.SaveScreen;

import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneFlowDependencies implements EditProfileContainer.Dependencies {
    public final Scope scope;
    public final ProfileInteractor profile;
    public final PhoneFlow phoneFlow;

    public PhoneFlowDependencies(Scope scope, ProfileInteractor profileInteractor, PhoneFlow phoneFlow) {
        this.scope = scope;
        this.profile = profileInteractor;
        this.phoneFlow = phoneFlow;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public Consumer<EditProfileContainer.Output> outputs() {
        // The same consumer is also returned as the ProfileFlow output through getOutputs.
        return this.profile.phoneEditOutput;
    }

    @Override
    public ObservableSource<EditProfileContainer.Input> viewState() {
        // The container gets no initial input stream from here.
        return EditProfileContainer.Dependencies.StateDefaultsKt.empty2();
    }

    @Override
    public SaveScreen router() {
        PhoneFlow phoneFlow = this.phoneFlow;
        // The phone flow acts as the container's SaveScreen router, and a null field throws here.
        Intrinsics.checkNotNullExpressionValue(phoneFlow, "phoneFlow");
        return phoneFlow;
    }

    /**
     * The get-prefixed methods delegate to the ones above, so both parent interfaces see the same
     * objects.
     */
    @Override
    public Consumer<ProfileFlow.Output> getOutputs() {
        return outputs();
    }

    @Override
    public ObservableSource<ProfileFlow.Input> getViewState() {
        return viewState();
    }

    @Override
    public SaveScreen getRouter() {
        return router();
    }
}
