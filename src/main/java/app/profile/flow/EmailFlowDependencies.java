/*
 * Supplies the email edit container with its dependencies. The scope and the router come from the
 * email flow built by the profile builder. The container's outputs go into the interactor's
 * emailEditOutput. The view state is always the empty source from StateDefaultsKt.empty2().
 */
package app.profile.flow;

import app.editprofile.EditProfileContainer;
import app.editprofile.ProfileFlow;
import app.flow.SaveScreen;

import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFlowDependencies implements EditProfileContainer.Dependencies {
    public final Scope scope;
    public final ProfileInteractor profile;
    public final EmailFlow emailFlow;

    public EmailFlowDependencies(Scope scope, ProfileInteractor profileInteractor, EmailFlow emailFlow) {
        this.scope = scope;
        this.profile = profileInteractor;
        this.emailFlow = emailFlow;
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
        return this.profile.emailEditOutput;
    }

    @Override
    public ObservableSource<EditProfileContainer.Input> viewState() {
        // The container gets no initial input stream from here.
        return EditProfileContainer.Dependencies.StateDefaultsKt.empty2();
    }

    @Override
    public SaveScreen router() {
        EmailFlow emailFlow = this.emailFlow;
        // The email flow itself acts as the container's SaveScreen router.
        Intrinsics.checkNotNullExpressionValue(emailFlow, "emailFlow");
        return emailFlow;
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
