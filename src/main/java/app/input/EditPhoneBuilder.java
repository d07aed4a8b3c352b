/*
 * Assembles the edit-phone RIB for a parent that supplies an InputContract.InputViewModel. Each
 * build opens a child Toothpick scope under the parent's scope and takes a CustomerRepository from
 * it to create a fresh EditPhoneFeature. It then wires that feature to the parent's
 * ActivationEvent stream and PhoneEvent consumer through an EditPhoneInteractor. Finally it wraps
 * the interactor and the module's view factory in an EditPhoneNode, which owns the scope until it
 * is destroyed.
 */
package app.input;

import com.badoo.ribs.core.builder.SimpleBuilder;
import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import io.reactivex.ObservableSource;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class EditPhoneBuilder
extends SimpleBuilder<InputContract.InputViewModel, EditPhoneNode> {
    /**
     * Source of everything build reads from the parent: the Toothpick scope to open under, the
     * state stream fed into the feature, and the consumer that receives phone events.
     */
    public final InputContract.InputViewModel dependency;

    public EditPhoneBuilder(InputContract.InputViewModel inputViewModel) {
        super(new InputContract(){});
        Intrinsics.checkNotNullParameter(inputViewModel, "dependency");
        this.dependency = inputViewModel;
    }

    @Override
    public EditPhoneNode build(BuildParams<InputContract.InputViewModel> buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // A new sub-scope is opened on every build call, so two nodes built from one builder each
        // get their own scope and their own feature.
        Scope scope = this.dependency.getScope().openSubScope(InputContract.class);
        InputContract.InputModule inputModule = new InputContract.InputModule();
        // The repository is resolved from the sub-scope, so it must be bound there or in an
        // ancestor scope, otherwise Toothpick throws here.
        Object instance = scope.getInstance(CustomerRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(CustomerRepository::class.java)");
        CustomerRepository customerRepository = (CustomerRepository)instance;
        EditPhoneFeature editPhoneFeature = new EditPhoneFeature(customerRepository);
        InputContract.InputViewModel inputViewModel = this.dependency;
        // The parent's state becomes the interactor's input and its event consumer the output, so
        // the parent both drives and hears from this RIB.
        ObservableSource<InputContract.ActivationEvent> input = inputViewModel.getState();
        Consumer<InputContract.PhoneEvent> output = inputViewModel.getEvents();
        EditPhoneInteractor editPhoneInteractor = new EditPhoneInteractor(buildParams, input, output, editPhoneFeature);
        // Invoking the module's factory with null yields the ViewGroup-to-view function that the
        // node uses to create its view.
        Function1 viewFactory = (Function1)inputModule.viewFactory.invoke(null);
        EditPhoneNode editPhoneRouter = new EditPhoneNode(buildParams, viewFactory, editPhoneInteractor);
        // the sub-scope lives as long as the router
        LifecycleUtilExtensionKt.closeOnDestroy(scope, editPhoneRouter);
        return editPhoneRouter;
    }
}
