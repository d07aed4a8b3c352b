/*
 * Binds the verification-code screen: it configures the code field once, at construction, then
 * redraws from each incoming ViewModel. ViewModels arrive through accept or render and drive
 * keyboard visibility, field state and the close-button handler. User actions leave through a
 * PublishRelay that observers reach through subscribe. Listeners installed on the field receive
 * this presenter, so they can report through the same relay. The binding's root is the only
 * container, so every child node is placed in it.
 */
package app.lookup;

import app.main.ActionClickListener;

import android.content.Context;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.collections.ArraysKt;

import ui.bindings2.VerificationBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the view component, as the source of user actions and as the consumer of ViewModels, all
 * sharing one binding and one relay.
 */
public final class ValriNixPresenter implements VerificationCodeComponent, ObservableSource<VerificationCodeComponent.VerificationCodeAction>, Consumer<VerificationCodeComponent.ViewModel> {

    public final VerificationBinding binding;
    /**
     * A hot relay with no replay, so an observer sees only actions emitted after it subscribes.
     */
    public final PublishRelay<VerificationCodeComponent.VerificationCodeAction> events;
    /**
     * Cached from binding.root and returned for every container request.
     */
    public final ViewGroup root;

    public ValriNixPresenter(VerificationBinding binding, PublishRelay<VerificationCodeComponent.VerificationCodeAction> events, int i) {
        // bit 2 of the mask: no relay given, create a new one
        PublishRelay<VerificationCodeComponent.VerificationCodeAction> events2 = (i & 2) != 0 ? PublishRelay.<VerificationCodeComponent.VerificationCodeAction>create() : events;
        this.binding = binding;
        this.events = events2;
        this.root = binding.root;
        // text input, all caps, no suggestions
        binding.fieldVerificationCode.getInput().setInputType(528385);
        // The completion listener gets this presenter, so a finished code entry can be reported
        // through the presenter.
        binding.fieldVerificationCode.setCompletionListener(new OnTextEnteredListener(this));
        VerificationCodeTextfield codeInput = binding.fieldVerificationCode;
        // Read from the binding's context; the null check on the next line fails fast if the
        // lookup returns null.
        String string = ViewExtensionsKt.context(binding).getResources().getString(R.string.appointment_found);
        Intrinsics.checkNotNullExpressionValue(string, "binding.context().resour…string.appointment_found)");
        codeInput.setSuccessText(string);
        EditText input = binding.fieldVerificationCode.getInput();
        InputFilter[] filters = binding.fieldVerificationCode.getInput().getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "fieldVerificationCode.input.filters");
        // ArraysKt.plus returns a new array holding the existing filters followed by AllCaps, so
        // filters already set on the field, such as a length limit, are kept.
        input.setFilters(ArraysKt.plus(filters, new InputFilter.AllCaps()));
        // Watches text edits with access to both the binding and this presenter.
        binding.fieldVerificationCode.getInput().addTextChangedListener(new InputTextWatcher(binding, this));
        // Focus is taken at construction so the field is active before the first render.
        binding.fieldVerificationCode.getInput().requestFocus();
    }

    /**
     * Ignores its argument and always returns the shared binder, so every component this factory
     * builds comes from the same inflation path.
     */
    public static final class InflaterProvider implements VerificationCodeComponent.ViewFactory {
        @Override
        public kotlin.jvm.functions.Function1<? super android.view.ViewGroup, ? extends VerificationCodeComponent> invoke(Void o) {
            return ValriNixBinder.INSTANCE;
        }
    }

    @Override
    public void render(Object verificationCodeState) {
        VerificationCodeComponent.ViewModel verificationCodeState2 = (VerificationCodeComponent.ViewModel) verificationCodeState;
        Intrinsics.checkNotNullParameter(verificationCodeState2, "vm");
        // The keyboard flag drives both branches; hiding uses the root view, while showing targets
        // the input itself.
        if (verificationCodeState2.keyboardIsShown) {
            ViewExtensionsKt.showKeyboard(ViewExtensionsKt.context(this.binding), this.binding.fieldVerificationCode.getInput());
        } else {
            Context context2 = ViewExtensionsKt.context(this.binding);
            FrameLayout frameLayout = this.binding.root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
            ViewExtensionsKt.hideKeyboard(context2, frameLayout);
        }
        // The field's visual state comes from codeState on every render.
        this.binding.fieldVerificationCode.setState(verificationCodeState2.codeState);
        VerificationBinding verificationBinding = this.binding;
        // Focus is cleared only when the keyboard is hidden, so a shown keyboard keeps its input
        // focused.
        if (!verificationCodeState2.keyboardIsShown) {
            verificationBinding.fieldVerificationCode.getInput().clearFocus();
        }
        // A new listener is installed on every render and captures this ViewModel, so a close tap
        // acts on the latest state rendered.
        verificationBinding.buttonClose.setOnClickListener(new ActionClickListener(verificationCodeState2, verificationBinding, this, 1));
    }

    @Override
    public void accept(VerificationCodeComponent.ViewModel vm) {
        // Lets the presenter subscribe directly to a ViewModel stream; each item is rendered in
        // full.
        render(vm);
    }

    @Override
    public ViewGroup getContainer() {
        return this.root;
    }

    @Override
    public ViewGroup getContainerFor(Node<?> optionalValue) {
        // Any child node gets the same root; the child is checked only for null.
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        return getContainer();
    }

    @Override
    public void subscribe(Observer<? super VerificationCodeComponent.VerificationCodeAction> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        // Each observer is attached to the shared relay, so all subscribers receive the same
        // actions.
        this.events.subscribe(eventObserver);
    }
}
