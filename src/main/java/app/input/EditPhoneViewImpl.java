/*
 * Android implementation of EditPhoneView around a BottomSheetBinding. User edits flow from the
 * PhoneInput through EditPhoneTextListener into a PublishRelay that subscribers read through
 * subscribe. View models arriving through accept set the number, dimming, enabled state and error
 * marker. The relay is the only channel for outgoing wishes.
 */
package app.input;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import bindings.BottomSheetBinding;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Phone;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class EditPhoneViewImpl
implements EditPhoneView,
ObservableSource<EditPhoneFeature.EditPhoneWish>,
Consumer<EditPhoneView.EditPhoneViewModel> {
    public final BottomSheetBinding binding;
    /**
     * A PublishRelay delivers only to current subscribers, so edits made before the start-stop
     * bindings subscribe are not replayed.
     */
    public final PublishRelay<EditPhoneFeature.EditPhoneWish> relay;
    public final ViewGroup container;

    public EditPhoneViewImpl(BottomSheetBinding bottomSheetBinding, PublishRelay eventRelay, int n) {
        // bit 2 of the mask creates a new relay, otherwise the relay argument is used
        PublishRelay newRelay = (n & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = bottomSheetBinding;
        this.relay = newRelay;
        // The binding root serves as both the container and every child's container.
        this.container = (LinearLayout)bottomSheetBinding.root;
        ((PhoneInput)bottomSheetBinding.input).setShowAcceptButton(false);
        ((PhoneInput)bottomSheetBinding.input).addPhoneChangeListener(new EditPhoneTextListener(this));
    }

    @Override
    public void accept(EditPhoneView.EditPhoneViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        BottomSheetBinding bottomSheetBinding = this.binding;
        Phone phone = viewModel.phone;
        // The text is rewritten only when the model holds a phone whose string form differs from
        // the widget's cleaned full number. A state that matches what is already shown leaves the
        // field alone, and a null phone never clears it.
        if (phone != null && !Intrinsics.areEqual(phone.toString(), ((PhoneInput)bottomSheetBinding.input).getFullPhoneCleaned())) {
            ((PhoneInput)bottomSheetBinding.input).selectCountry(phone.getCode());
            ((PhoneInput)bottomSheetBinding.input).getEditText().setText((CharSequence)phone.getNumber());
        }
        MaterialTextView title = (MaterialTextView)bottomSheetBinding.title;
        Intrinsics.checkNotNullExpressionValue(title, "editPhoneTitle");
        // The title and input are dimmed by the same flag that enables input, so an inactive model
        // both greys out and locks the field.
        ViewExtensionsKt.setDimmed(title, viewModel.isActive);
        PhoneInput phoneInput = (PhoneInput)bottomSheetBinding.input;
        Intrinsics.checkNotNullExpressionValue(phoneInput, "editPhoneInput");
        ViewExtensionsKt.setDimmed(phoneInput, viewModel.isActive);
        ((PhoneInput)bottomSheetBinding.input).setInputEnabled(viewModel.isActive);
        // A non-null error marks the field, and null removes the mark. The model carries no
        // message text.
        if (viewModel.phoneError) {
            ((PhoneInput)bottomSheetBinding.input).setError("");
        } else {
            ((PhoneInput)bottomSheetBinding.input).setError(null);
        }
    }

    @Override
    public ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public void subscribe(Observer<? super EditPhoneFeature.EditPhoneWish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // Subscribers receive only wishes emitted after they subscribe.
        this.relay.subscribe(observer);
    }

    @Override
    public ViewGroup getChildContainer(Node<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        // Every child, whatever node it is, is placed in this view's own container.
        return this.getContainer();
    }

    public static final class EditPhoneViewProvider
    implements EditPhoneView.EditPhoneViewContract {
        @Override
        public Object invoke(Object object) {
            return EditPhoneViewFactory.INSTANCE;
        }
    }

}
