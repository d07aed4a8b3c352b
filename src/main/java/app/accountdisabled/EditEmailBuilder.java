package app.accountdisabled;

import android.view.ViewGroup;

import io.reactivex.ObservableSource;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

/**
 * Builds the edit-email screen from the screen streams passed in: one feature and interactor per
 * build, wired into a node whose view comes from the rib builder's view factory.
 */
public final class EditEmailBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<AccountDisabledRib.ScreenStreams, EditEmailNode> {
    public final AccountDisabledRib.ScreenStreams component;

    public EditEmailBuilder(AccountDisabledRib.ScreenStreams dependency) {
        super(new AccountDisabledRib() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.component = dependency;
    }

    @Override // com.badoo.ribs.core.builder.SimpleBuilder
    public EditEmailNode build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // A fresh sub-scope per build; it is closed when the node is destroyed, so repository
        // lookups below resolve inside it.
        Scope scope = component.getScope().openSubScope(AccountDisabledRib.class);
        AccountDisabledRib.Builder aRibBuilder = new AccountDisabledRib.Builder();
        Object instance = scope.getInstance(CustomerRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(CustomerRepository::class.java)");
        EditEmailFeature feature = new EditEmailFeature((CustomerRepository) instance);
        AccountDisabledRib.ScreenStreams screenStreams = this.component;
        ObservableSource<AccountDisabledRib.ActivateEvent> states = screenStreams.states();
        io.reactivex.functions.Consumer<AccountDisabledRib.UpdateEvent> events = screenStreams.events();
        EditEmailInteractor interactor = new EditEmailInteractor(buildParams, states, events, feature);
        // The factory is fetched with a null argument; the cast assumes it yields
        // EditEmailViewImpl instances.
        Function1<ViewGroup, EditEmailViewImpl> viewFactory = (Function1<ViewGroup, EditEmailViewImpl>) aRibBuilder.viewFactory.invoke(null);
        EditEmailNode node = new EditEmailNode(buildParams, viewFactory, interactor);
        // Ties the sub-scope's lifetime to the node so it is not left open after the screen goes
        // away.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
