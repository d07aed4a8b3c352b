/*
 * Drives the verification code screen. Resend clicks and a completed code are pushed as wishes
 * into one PublishRelay that observers reach through subscribe, while accept renders each UiModel
 * into the title, message, code field and resend button. The constructor looks up the child views,
 * attaches listeners and schedules showing the keyboard. The root must contain the resend, title,
 * message and code ids, plus the close id when the screen is dismissable.
 */
package app.verification.rib;

import android.text.InputType;
import android.view.ViewGroup;
import android.widget.TextView;
import app.retryerror.ClickDispatcher;

import app.verification.PhoneVerificationStore;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationView implements ConsentViewContract, io.reactivex.ObservableSource<PhoneVerificationStore.Wish>, io.reactivex.functions.Consumer<ConsentViewContract.UiModel> {
    public final ViewGroup rootView;
    public final com.jakewharton.rxrelay2.PublishRelay<PhoneVerificationStore.Wish> viewModelRelay;

    public final OutlineButton resendButton;
    public final TextView titleView;
    public final TextView messageView;
    public final VerificationCodeTextfield codeField;

    /**
     * For example, a mask of 4 or 6 creates a fresh relay, while 0 or 3 keeps the relay argument.
     */
    public VerificationView(ViewGroup rootView, boolean dismissable, com.jakewharton.rxrelay2.PublishRelay viewModelRelay, int bitmask) {
        // A new relay is created when bit 4 of the mask is set; otherwise the relay argument is used.
        com.jakewharton.rxrelay2.PublishRelay<PhoneVerificationStore.Wish> relay = (bitmask & 4) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : viewModelRelay;

        this.rootView = rootView;
        // When bit 4 is clear the supplied relay is kept, and the completion listener and f use it.
        this.viewModelRelay = relay;

        this.resendButton = rootView.findViewById(R.id.resend_code);
        this.titleView = rootView.findViewById(R.id.verifyTitle);
        this.messageView = rootView.findViewById(R.id.textVerificationConfirm);
        this.codeField = rootView.findViewById(R.id.fieldVerificationCode);

        // The click goes through this.viewModelRelay, the same relay that subscribe exposes.
        this.resendButton.setOnClickListener(v -> this.viewModelRelay.accept(PhoneVerificationStore.Wish.ResendCodeWish.INSTANCE));
        this.codeField.setCompletionListener(new CompletionListener(this));
        // Focus is requested right away, but the keyboard is shown only by the posted task below.
        this.codeField.requestFocus();

        if (dismissable) {
            // The close button is looked up and wired only for dismissable screens.
            rootView.findViewById(R.id.close)
                    .setOnClickListener(new ClickDispatcher(this, 5));
        }

        this.codeField.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Posting defers showing the keyboard until the code field's message queue runs the task,
        // after the constructor has returned.
        this.codeField.post(() -> ViewExtensionsKt.showKeyboard(this.codeField.getContext(), this.codeField.getInput()));
    }

    @Override
    public ViewGroup getContainer() {
        return this.rootView;
    }

    /**
     * Every child node shares the root as its container.
     */
    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return this.getContainer();
    }

    @Override
    public void accept(ConsentViewContract.UiModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.titleView.setText(vm.title);
        this.messageView.setText(vm.message);

        // The state is set only when it changes, so an unchanged model does not re-apply it to the
        // field.
        if (this.codeField.getState() != vm.state) {
            this.codeField.setState(vm.state);
        }

        // With loading true, the field is disabled and drawn at 0.5 alpha, and the resend button
        // shows Processing. With loading false, the field is enabled at alpha 1.0 and the button
        // shows Idle.
        var enabled = !vm.loading;
        this.codeField.setEnabled(enabled);
        this.codeField.setAlpha(vm.loading ? 0.5F : 1.0F);
        this.resendButton.setState(vm.loading ? OutlineButton.State.Processing : OutlineButton.State.Idle);

        // The keyboard is hidden for every model carrying Valid, not just the first.
        if (vm.state == VerificationCodeTextfield.VerificationState.Valid) {
            var context = this.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
            ViewExtensionsKt.hideKeyboard(context, this.rootView);
        }
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super PhoneVerificationStore.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // A PublishRelay delivers each wish only to observers subscribed at the moment it is
        // emitted, so earlier wishes are not replayed.
        this.viewModelRelay.subscribe(observer);
    }

    /**
     * A view factory that unboxes the dismissable flag, so a null Boolean throws, and returns a
     * new ScreenFragment with it.
     */
    public static final class BooleanToStateMapper implements ConsentViewContract.DefaultViewFactory {
        @Override
        public kotlin.jvm.functions.Function1<ViewGroup, ConsentViewContract> invoke(final Boolean o) {
            var boolVal = o.booleanValue();
            return new ScreenFragment(boolVal);
        }
    }

}
