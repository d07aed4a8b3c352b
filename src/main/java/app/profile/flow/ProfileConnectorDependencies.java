/*
 * Supplies the form edit container with its dependencies. The router is the FormViewModel that the
 * profile builder creates. The container's outputs go into the interactor's formEditOutput. The
 * view state is always the empty source from StateDefaultsKt.empty2().
 */
package app.profile.flow;

import app.editprofile.EditProfileContainer;
import app.editprofile.ProfileFlow;
import app.flow.FormViewModel;
import app.flow.SaveScreen;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileConnectorDependencies implements EditProfileContainer.Dependencies {
    public final Scope scope;
    public final ProfileInteractor profile;
    public final FormViewModel formViewModel;

    public ProfileConnectorDependencies(Scope scope, ProfileInteractor profileInteractor, FormViewModel formViewModel) {
        this.scope = scope;
        this.profile = profileInteractor;
        this.formViewModel = formViewModel;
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
        return this.profile.formEditOutput;
    }

    @Override
    public ObservableSource<EditProfileContainer.Input> viewState() {
        // The container gets no initial input stream from here.
        return EditProfileContainer.Dependencies.StateDefaultsKt.empty2();
    }

    @Override
    public SaveScreen router() {
        // Unlike the phone and email variants, the router here is the form view model and carries
        // no null check.
        return this.formViewModel;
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
