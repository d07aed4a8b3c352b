package booking.barber.ui;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.builder.Builder;

import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditNotificationsBuilder extends Builder<BarberSelectionView.BarberSelectionRenderer, EditNotificationsNode> {
    public final BarberSelectionView.BarberSelectionRenderer parentComponent;

    public EditNotificationsBuilder(BarberSelectionView.BarberSelectionRenderer dependency) {
        // The base class is given a fresh anonymous BarberSelectionView, not the dependency; the
        // dependency is kept separately in parentComponent.
        super(new BarberSelectionView() { });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.parentComponent = dependency;
    }

    @Override
    public EditNotificationsNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        int i = 1;
        BarberSelectionView.ViewConfig viewConfig = new BarberSelectionView.ViewConfig();


        BarberSelectionView.BarberSelectionRenderer component = parentComponent;
        // The sub-scope supplies the feature instance for this build only; it is closed when the
        // node is destroyed.
        Scope scope = component.getScope().openSubScope(BarberSelectionView.class);
        EditNotificationsFeature feature = scope.getInstance(EditNotificationsFeature.class);

        EditNotificationsInteractor interactor = new EditNotificationsInteractor(
            buildParams,
            component.inflate(),
            component.getEvents(),
            feature
        );
        // The view factory is invoked with null to obtain the function that creates the view from
        // a parent ViewGroup.
        EditNotificationsNode node = new EditNotificationsNode(buildParams, (Function1) viewConfig.viewFactory.invoke(null), interactor);

        // Ties the scope's lifetime to the node so the feature and anything else resolved from
        // it are released with it.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
