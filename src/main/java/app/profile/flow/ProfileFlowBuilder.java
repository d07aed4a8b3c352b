/*
 * Builds the profile node and all the child builders it routes to. It opens a sub-scope named
 * after ProfileFlow, pulls the feature, the phone and email flows, authorization, keyboard updates
 * and the flow router from it, and creates the interactor. It then installs a module that binds
 * the account deletion listener to that interactor. Each child builder gets a dependencies object
 * that links it to the same interactor and sub-scope. The router is set back on the interactor,
 * and the sub-scope closes when the node is destroyed.
 */
package app.profile.flow;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;
import com.privovik.squire.utils.mvu.FlowNavigation;

import app.choosepicture.ChoosePictureBuilder;

import app.editprofile.EditProfileContainerBuilder;

import app.flow.FormViewModel;

import app.main.BooleanSource;

import booking.barber.ui.EditNotificationsBuilder;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class ProfileFlowBuilder extends Builder<ProfileFlow.ProfileComponent, ProfileNode> {
    public final ProfileFlow.ProfileComponent dependency;

    public ProfileFlowBuilder(ProfileFlow.ProfileComponent profileComponent) {
        // The base builder receives an empty ProfileFlow instance.
        super(new ProfileFlow() {
        });
        Intrinsics.checkNotNullParameter(profileComponent, "dependency");
        this.dependency = profileComponent;
    }

    @Override // com.badoo.ribs.core.builder.Builder
    public ProfileNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        ProfileFlow.ProfileFlowFactory profileFactory = new ProfileFlow.ProfileFlowFactory();
        // The sub-scope is named by this canonical name, and the check throws if the name is null.
        String canonicalName = ProfileFlow.class.getCanonicalName();
        Intrinsics.checkNotNull(canonicalName);
        // Every object built below shares this child scope.
        Scope openSubScope = this.dependency.getScope().openSubScope(canonicalName);
        ProfileFeature profileFeature = openSubScope.getInstance(ProfileFeature.class);
        FormViewModel formViewModel = new FormViewModel(openSubScope);
        PhoneFlow phoneFlow = openSubScope.getInstance(PhoneFlow.class);
        Objects.requireNonNull(phoneFlow);
        // The phone and email flows are given the sub-scope as their parent. This happens before
        // they are handed to the container builders as routers.
        phoneFlow.parentScope = openSubScope;
        EmailFlow emailFlow = openSubScope.getInstance(EmailFlow.class);
        Objects.requireNonNull(emailFlow);
        emailFlow.parentScope = openSubScope;
        AuthorizationFeature authorizationFeature = openSubScope.getInstance(AuthorizationFeature.class);
        BooleanSource booleanSource = openSubScope.getInstance(BooleanSource.class);
        ProfileFlow.ProfileComponent profileComponent = this.dependency;
        Intrinsics.checkNotNullExpressionValue(profileFeature, "feature");
        Intrinsics.checkNotNullExpressionValue(booleanSource, "keyboardUpdatesProvider");
        Intrinsics.checkNotNullExpressionValue(authorizationFeature, "authorizationFeature");
        // The router is looked up under the name of FlowNavigation's canonical name rather than as
        // an unnamed binding.
        Object instance = openSubScope.getInstance(Router.class, FlowNavigation.class.getCanonicalName());
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Router\u2026class.java.canonicalName)");
        // The interactor takes the parent's state and effect streams together with every
        // dependency fetched above.
        ProfileInteractor profileInteractor = new ProfileInteractor(buildParams, profileComponent.observeStates(), profileComponent.observeEffects(), profileFeature, booleanSource, authorizationFeature, openSubScope, (Router) instance);
        // Installed only after the interactor exists, since the listener bound by ProfileModule
        // wraps it.
        openSubScope.installModules(BindingExtensionKt.module(new ProfileModule(profileInteractor)));
        // Three separate container builders share one interactor, each writing to its own output
        // consumer: phone, email and form.
        ProfileRouter profileRouter = new ProfileRouter(buildParams, new ChoosePictureBuilder(new ProfileRouterDependencies(openSubScope, profileInteractor)), new PermissionsRequestBuilder(new PermissionsDependencies(openSubScope, profileInteractor)), new EditProfileContainerBuilder(new PhoneFlowDependencies(openSubScope, profileInteractor, phoneFlow)), new EditProfileContainerBuilder(new EmailFlowDependencies(openSubScope, profileInteractor, emailFlow)), new EditNotificationsBuilder(new ProfileAuthDependencies(openSubScope, profileInteractor)), new EditProfileContainerBuilder(new ProfileConnectorDependencies(openSubScope, profileInteractor, formViewModel)), profileFactory.configuration);
        // Must be set before the interactor is used: the hide and show actions call
        // getRouter().popBackStack().
        profileInteractor.router = profileRouter;
        // The view factory is invoked with null and cast to the Function1 that the node expects.
        ProfileNode profileNode = new ProfileNode(buildParams, (Function1) profileFactory.viewFactory.invoke(null), profileRouter, profileInteractor);
        // Ties the sub-scope's lifetime to the node, so its instances are released on destroy.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, profileNode);
        return profileNode;
    }
}
