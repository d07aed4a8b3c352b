/*
 * Drives a promo code entry card: the constructor wires the close and submit buttons, the
 * keyboard's done key and text edits so each user act becomes an Action pushed into the events
 * relay. Anyone subscribing to this object receives those actions through subscribe. View models
 * come back through accept, which updates the progress spinner, input enablement, button state,
 * keyboard and error text. The card controller holds the visibility state: onShow and onHide pass
 * straight through to it, and accept ignores models once it reports hidden. The root frame from
 * the binding serves as the container both for this view and for any child node.
 */
package promo.appointment;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;

import ui.bindings2.SwitchableFormBinding;

public final class RequiredInfoView implements AddPromoCodeView, io.reactivex.ObservableSource<AddPromoCodeView.Action>, io.reactivex.functions.Consumer<AddPromoCodeView.ViewModel>, ScrollStateCallbacks {
    public final SwitchableFormBinding binding;
    public final ViewController cardController;
    public final ViewGroup container;
    public final com.jakewharton.rxrelay2.PublishRelay<AddPromoCodeView.Action> events;

    /**
     * Maps a Void to the shared promo code view factory; the argument is ignored, so every call
     * returns the same AddPromoCodeViewFactory.FACTORY.
     */
    public static final class VoidMapper implements AddPromoCodeView.Listener {
        @Override
        public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends AddPromoCodeView> invoke(Void o) {
            return AddPromoCodeViewFactory.FACTORY;
        }
    }

    public RequiredInfoView(SwitchableFormBinding binding, com.jakewharton.rxrelay2.PublishRelay eventRelay, int i) {
        // Bit 2 of i asks for a fresh relay instead of the one passed in
        com.jakewharton.rxrelay2.PublishRelay<AddPromoCodeView.Action> events = (i & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : eventRelay;
        this.binding = binding;
        this.events = events;
        CardView cardView = (CardView) binding.headerCard;
        FrameLayout frameLayout = (FrameLayout) binding.contentView;
        // The card and content views go to the controller together with a dismiss action built on
        // this same relay.
        this.cardController = new ViewController(cardView, frameLayout, null, new DismissClickAction(this.events), 4, null);
        this.container = binding.rootFrame;
        binding.closeButton.setOnClickListener(new DispatchingClickListener(binding, this, 0));
        binding.submitButton.setOnClickListener(new NavigationClickListener(this, binding, 0));
        binding.labeledInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Action 6 is EditorInfo.IME_ACTION_DONE, the option set on the line above, so pressing
        // done sends Apply with the current text and consumes the event; other actions return
        // false and get default handling.
        binding.labeledInput.getEditText().setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != 6) {
                return false;
            }
            events.accept(new AddPromoCodeView.Action.Apply(binding.labeledInput.getEditText().getText().toString()));
            return true;
        });
        // setFilters replaces any filters already on the field, leaving AllCaps as the only one,
        // so letters are uppercased before the text-change callback below sees them.
        binding.labeledInput.getEditText().setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        androidx.core.widget.TextViewKt.doAfterTextChanged(binding.labeledInput.getEditText(), text -> {
            events.accept(new AddPromoCodeView.Action.TextEntered(String.valueOf(text)));
            return kotlin.Unit.INSTANCE;
        });
        binding.labeledInput.setAlwaysDisplayError(true);
        // 4097 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_FLAG_CAP_CHARACTERS (4096), so the keyboard
        // also leans to capitals, in line with the AllCaps filter.
        binding.labeledInput.setInputType(4097);
        // Focus and the keyboard are requested through post, so they run from the view's message
        // queue after the constructor has finished wiring everything.
        binding.labeledInput.post(() -> {
            binding.labeledInput.getEditText().requestFocus();
            ViewExtensionsKt.showKeyboard(binding.labeledInput.getContext(), binding.labeledInput.getEditText());
        });
    }

    @Override
    public void accept(AddPromoCodeView.ViewModel vm) {
        // Once the controller reports the card hidden, incoming models are dropped and the views
        // keep whatever they last showed.
        if (this.cardController.hidden) {
            return;
        }
        SwitchableFormBinding switchableFormBinding = this.binding;
        switchableFormBinding.progressIndicator.setLoading(vm.isLoading);
        View progressSpinner = switchableFormBinding.progressIndicator;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the spinner keeps its space in the layout
        // while not loading.
        progressSpinner.setVisibility(vm.isLoading ? 0 : 4);
        LabeledInput labeledInput = switchableFormBinding.labeledInput;
        boolean z = vm.isInputEnabled;
        // The enablement side effects run only when the flag actually changes, so a run of models
        // with the same value refocuses or toggles the keyboard at most once.
        if (labeledInput.inputEnabled != z) {
            labeledInput.setInputEnabled(z);
            switchableFormBinding.closeButton.setEnabled(vm.isInputEnabled);
            switchableFormBinding.submitButton.setState(vm.isInputEnabled ? PrimaryButton.State.Idle : PrimaryButton.State.IdleDisabled);
            setFocusAndKeyboard(vm.isInputEnabled);
        }
        LabeledInput labeledInput2 = switchableFormBinding.labeledInput;
        boolean z2 = vm.isError;
        String str = vm.errorMessage;
        // The message is shown only while isError is set; otherwise null is passed in its place.
        if (!z2) {
            str = null;
        }
        labeledInput2.setError(str);
    }

    /**
     * Enabled input gets focus and the keyboard; disabled input only hides the keyboard and leaves
     * focus where it was.
     */
    public final void setFocusAndKeyboard(boolean z) {
        EditText editText = this.binding.labeledInput.getEditText();
        if (z) {
            editText.requestFocus();
            Context context2 = editText.getContext();
            ViewExtensionsKt.showKeyboard(context2, editText);
            return;
        }
        Context context3 = editText.getContext();
        ViewExtensionsKt.hideKeyboard(context3, editText);
    }

    @Override
    public ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        return getContainer();
    }

    @Override
    public void onShow() {
        this.cardController.onShow();
    }

    @Override
    public void onHide() {
        this.cardController.onHide();
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super AddPromoCodeView.Action> p0) {
        this.events.subscribe(p0);
    }
}
