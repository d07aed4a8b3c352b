/*
 * Renders edit-email view models onto the bound title and labeled input, and turns every text
 * change in the input into an UpdateEmail wish. Text changes go through EmailChangeListener into a
 * relay. subscribe hands each observer to that relay, so all subscribers see the same stream of
 * wishes. The root layout doubles as the container for any child node.
 */
package app.accountdisabled;

import android.text.Editable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.reactivex.Observer;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.SwitchableLayoutBinding;

public final class EditEmailViewImpl implements EditEmailView, io.reactivex.ObservableSource<EditEmailFeature.EditEmailWish>, io.reactivex.functions.Consumer<EditEmailView.ViewModel> {
    public final SwitchableLayoutBinding binding;
    public final com.jakewharton.rxrelay2.PublishRelay<EditEmailFeature.EditEmailWish> events;
    public final ViewGroup rootView;

    public EditEmailViewImpl(SwitchableLayoutBinding binding, com.jakewharton.rxrelay2.PublishRelay events, int flags) {
        // bit 2 of flags means no relay was passed in, so a new one is created
        com.jakewharton.rxrelay2.PublishRelay relay = (flags & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : events;
        this.binding = binding;
        // The listener registered below pushes into this field, so it is assigned before
        // observeText is called.
        this.events = relay;
        this.rootView = (LinearLayout) binding.root;
        ((LabeledInput) binding.labeledInput).observeText(new EmailChangeListener(this));
    }

    @Override // app.view.RibView
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return getContainer();
    }

    @Override // app.view.RibView
    public ViewGroup getContainer() {
        return this.rootView;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(EditEmailView.ViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Editable text = ((LabeledInput) this.binding.labeledInput).getEditText().getText();
        String obj = text == null ? null : text.toString();
        // The text is only rewritten when it differs from the model, so a model that echoes what
        // the user just typed does not replace the field's contents and move the cursor.
        if (!Intrinsics.areEqual(obj, vm.email)) {
            ((LabeledInput) this.binding.labeledInput).getEditText().setText(vm.email);
        }
        MaterialTextView materialTextView = (MaterialTextView) this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "editEmailTitle");
        // The title and the input are dimmed from the same isActive flag that later enables or
        // disables input.
        ViewExtensionsKt.setDimmed(materialTextView, vm.isActive);
        LabeledInput labeledInput = (LabeledInput) this.binding.labeledInput;
        Intrinsics.checkNotNullExpressionValue(labeledInput, "emailInput");
        ViewExtensionsKt.setDimmed(labeledInput, vm.isActive);
        // A set error flag gives the input an empty error message; a clear flag passes null
        // instead.
        if (vm.emailError) {
            ((LabeledInput) this.binding.labeledInput).setError("");
        } else {
            ((LabeledInput) this.binding.labeledInput).setError(null);
        }
        ((LabeledInput) this.binding.labeledInput).setInputEnabled(vm.isActive);
    }

    @Override // io.reactivex.ObservableSource
    public void subscribe(Observer<? super EditEmailFeature.EditEmailWish> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.events.subscribe(eventObserver);
    }

    public static final class EventsSource implements EditEmailView.ViewEvents {
        @Override
        public Object invoke(Object deps) {
            // Ignores its argument and always hands back the shared factory instance.
            return EditEmailViewFactory.INSTANCE;
        }
    }
}
