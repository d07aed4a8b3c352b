/*
 * Binds a contact-details row's state onto its first name, last name, email and phone inputs each
 * time the adapter binds the holder. ContactInformationDelegates' initializer creates one per
 * holder and registers it with bind, so the adapter calls it with the payload list of every bind.
 * Stored text is copied into the inputs only on a full bind, when the payload list is empty.
 * Enabled state, the email lock icon and the error flags are reapplied on every call.
 */
package app.booking.confirm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.SquireEmailInput;
import com.privovik.squireui.inputs.SquirePhoneInput;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import androidx.core.content.ContextCompat;
import databinding.ContactInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.android.material.color.MaterialColors;

public final class ContactInfoBinder2 extends Lambda implements Function1 {
    /**
     * Holder this block was created for. Each bind reads the current item and binding through it
     * rather than caching them, so a recycled holder reflects its new item.
     */
    public final AdapterDelegateViewBindingViewHolder<ContactInformationListItem, ContactInfoBinding> $this_adapterDelegateViewBinding;

    public ContactInfoBinder2(AdapterDelegateViewBindingViewHolder<ContactInformationListItem, ContactInfoBinding> adapterDelegateHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object payloads) {
        invoke((List<? extends Object>) payloads);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        PhoneNumber number;
        // A null payload list throws here before anything is bound.
        Intrinsics.checkNotNullParameter(list, "payloads");
        AdapterDelegateViewBindingViewHolder<ContactInformationListItem, ContactInfoBinding> $this$adapterDelegateViewBinding = this.$this_adapterDelegateViewBinding;
        ContactInfoBinding binding = $this$adapterDelegateViewBinding.getBinding();
        // Text is pushed only when no payloads are given, so a partial update carrying payloads
        // does not overwrite what the user is typing. A null field leaves that input's current
        // content as it is.
        if (list.isEmpty()) {
            String firstName = $this$adapterDelegateViewBinding.getItem().getState().firstName;
            if (firstName != null) {
                binding.firstNameInput.setInputValue(firstName);
            }
            String lastName = $this$adapterDelegateViewBinding.getItem().getState().lastName;
            if (lastName != null) {
                binding.lastNameInput.setInputValue(lastName);
            }
            String email = $this$adapterDelegateViewBinding.getItem().getState().email;
            if (email != null) {
                binding.emailInput.setInputValue(email);
            }
            String phoneNumber = $this$adapterDelegateViewBinding.getItem().getState().phone;
            if (phoneNumber != null) {
                SquirePhoneInput squirePhoneInput = binding.phoneInput;
                try {
                    // Numbers without a leading plus and country code are read with the US region,
                    // so a ten-digit local number gets country code 1.
                    number = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse(phoneNumber, "US");
                } catch (Exception parseError) {
                    // Parse failures propagate unchanged.
                    throw sneakyThrow(parseError);
                }
                squirePhoneInput.setInputValue(number);
            }
        }
        // Enabled state is reapplied on every bind, with or without payloads.
        binding.firstNameInput.getInput().setEnabled($this$adapterDelegateViewBinding.getItem().isEnabled());
        binding.lastNameInput.getInput().setEnabled($this$adapterDelegateViewBinding.getItem().isEnabled());
        binding.phoneInput.setEnabled($this$adapterDelegateViewBinding.getItem().isEnabled());
        SquireEmailInput squireEmailInput = binding.emailInput;
        Intrinsics.checkNotNullExpressionValue(squireEmailInput, "emailInput");
        boolean emailLocked = $this$adapterDelegateViewBinding.getItem().isEmailLocked();
        // -1 selects a custom end icon (the lock).
        squireEmailInput.setEndIconMode(emailLocked ? -1 : 0);
        Drawable lockIcon;
        if (emailLocked) {
            Context context = squireEmailInput.getContext();
            lockIcon = ContextCompat.getDrawable(context, R.drawable.ic_lock_full);
        } else {
            lockIcon = null;
        }
        squireEmailInput.setEndIconDrawable(lockIcon);
        // The tint is set whether or not an icon is shown; MaterialColors.getColor throws if the
        // theme does not define squireColorDisabledLabel.
        squireEmailInput.setEndIconTintList(ColorStateList.valueOf(MaterialColors.getColor(squireEmailInput.getContext(), R.attr.squireColorDisabledLabel, "ThemeColor")));
        // Email is editable only when the item is enabled and the email is not locked: enabled
        // true with locked true gives a disabled field showing the lock icon.
        binding.emailInput.getInput().setEnabled(!$this$adapterDelegateViewBinding.getItem().isEmailLocked() && $this$adapterDelegateViewBinding.getItem().isEnabled());
        // No message text is supplied here: the incorrect flag only picks between an empty string
        // and null.
        binding.phoneInput.setError($this$adapterDelegateViewBinding.getItem().getState().isPhoneIncorrect() ? "" : null);
        binding.emailInput.setError($this$adapterDelegateViewBinding.getItem().getState().isEmailIncorrect() ? "" : null);
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The RuntimeException return type
     * lets callers write throw sneakyThrow(...), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
