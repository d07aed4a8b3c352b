/*
 * Builds the list-adapter delegate for the contact-information row and holds the four functions it
 * is assembled from. ContactInfoMatcher claims ContactInformationListItem entries, and
 * ContactInfoParentInflater supplies the inflater for the parent. ContactInfoViewBinder inflates
 * the row and binds its views. ContactInfoInitializer then runs once per created holder: it
 * attaches listeners that turn edits into ContactInformationMessage values for the caller's
 * onChange, and registers ContactInfoBinder2 for later binds. Data flows from the item into the
 * inputs on bind, and back out through onChange on each edit.
 */
package app.booking.confirm;

import androidx.viewbinding.ViewBindings;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import app.alerts.ViewBindingFactory;
import app.listeners.TextChangeWatcher;
import app.alerts.ViewInflateUtils;
import app.ui.scroll.DimensionUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.privovik.SquireDapper.R;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;
import com.privovik.squireui.inputs.SquireEmailInput;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.privovik.squireui.inputs.SquireTextInput;
import databinding.ContactInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.list.ListItem;

import java.util.List;

public final class ContactInformationDelegates {

    /**
     * onChange receives the messages from all four inputs, and every holder this delegate creates
     * shares it.
     */
    public static final AdapterDelegate<List<ListItem>> createContactInformationDelegate(
        Function1<? super ContactInformation.ContactInformationMessage, Unit> onChange
    ) {
        ContactInfoViewBinder contactInfoViewBinder = ContactInfoViewBinder.INSTANCE;
        // Argument order follows the adapterdelegates DSL delegate: view-binding factory, item
        // matcher, holder initializer, then the inflater provider.
        return new DslViewBindingListAdapterDelegate(
            contactInfoViewBinder,
            new ContactInfoMatcher(),
            new ContactInfoInitializer(onChange),
            ContactInfoParentInflater.INSTANCE

        );
    }

    /**
     * Runs once when a holder is created, not on each bind. Listeners added here therefore stay
     * for the holder's life and are not added again when it is recycled.
     */
    static final class ContactInfoInitializer extends Lambda implements Function1 {
        final Function1<? super ContactInformation.ContactInformationMessage, Unit> $onChange;

        ContactInfoInitializer(Function1<? super ContactInformation.ContactInformationMessage, Unit> function1) {
            super(1);
            this.$onChange = function1;
        }

        @Override
        public Object invoke(Object holderObject) {
            AdapterDelegateViewBindingViewHolder<ContactInformationListItem, ContactInfoBinding> adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) holderObject;
            Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
            ViewBinding viewBinding = adapterDelegateHolder.getBinding();
            Function1 onChange = this.$onChange;
            ContactInfoBinding contactInfoBinding = (ContactInfoBinding)viewBinding;
            // Each text watcher is given the matching message constructor plus onChange, so first
            // name, last name and email each map to their own message type.
            contactInfoBinding.firstNameInput.getInput()
                .addTextChangedListener(new TextChangeWatcher<>(ContactInformation.ContactInformationMessage.OnFirstNameChanged::new,
                    onChange));
            contactInfoBinding.lastNameInput.getInput()
                .addTextChangedListener(new TextChangeWatcher<>(ContactInformation.ContactInformationMessage.OnLastNameChanged::new,
                    onChange));
            // Phone edits go through PhoneNumberChangeListener, which sends the number to onChange
            // as a string message.
            contactInfoBinding.phoneInput.setOnPhoneChangeListener(new PhoneNumberChangeListener(
                onChange));
            SquirePhoneInput squirePhoneInput = contactInfoBinding.phoneInput;
            Resources resources = adapterDelegateHolder.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // Caps the country list at 200 dp, converted to pixels with the holder context's
            // resources.
            squirePhoneInput.setCountriesInputMaxHeight(
                DimensionUtils.dpToPx(0xC8, resources));
            contactInfoBinding.emailInput.getInput()
                .addTextChangedListener(new TextChangeWatcher<>(ContactInformation.ContactInformationMessage.OnEmailChanged::new,
                    onChange));
            // Registered after all listeners are attached; the adapter then calls it on each bind
            // with that bind's payload list.
            adapterDelegateHolder.bind(new ContactInfoBinder2(adapterDelegateHolder));
            return Unit.INSTANCE;
        }
    }

    /**
     * Claims a list entry for this delegate when it is a ContactInformationListItem. The position
     * is not used, and the list is only checked for null.
     */
    static final class ContactInfoMatcher extends Lambda implements Function3 {
        ContactInfoMatcher() {
            super(3);
        }

        public final Boolean invoke(Object item, List items, int position) {
            // A null items list throws here, before the type test.
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof ContactInformationListItem;
        }

        @Override
        public Object invoke(Object item, Object items, Object position) {
            // Untyped entry point; the position argument must be a Number, which is unboxed to
            // int.
            return this.invoke(item, ((List)items), ((Number)position).intValue());
        }
    }

    // Supplies the LayoutInflater of the parent's context.
    public static final class ContactInfoParentInflater extends Lambda implements Function1 {
        public static final ContactInfoParentInflater INSTANCE = new ContactInfoParentInflater();

        public ContactInfoParentInflater() {
            super(1);
        }

        @Override
        public Object invoke(Object parent) {
            return ViewBindingFactory.fromParent((ViewGroup) parent, "parent", "from(parent.context)");
        }
    }

    /**
     * Builds ContactInfoBinding for a newly created holder by inflating the row layout and
     * resolving each required child view. One shared instance serves all holders, as it keeps no
     * state.
     */
    public static final class ContactInfoViewBinder extends Lambda implements Function2 {
        public static final ContactInfoViewBinder INSTANCE = new ContactInfoViewBinder();

        public ContactInfoViewBinder() {
            super(2);
        }

        public final ContactInfoBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
            View view = ViewInflateUtils.inflateChecked(
                layoutInflater,
                "inflater",
                root,
                "root",
                R.layout.component_item_contact_information,
                root,
                false);
            // Tracks the id being looked up so a missing view can be reported.
            int missingId = R.id.emailInput;
            // Children are looked up in a fixed order (email, first name, last name, phone, phone
            // label), and the first one absent stops the chain.
            SquireEmailInput squireEmailInput = (SquireEmailInput)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailInput);
            if(squireEmailInput != null) {
                missingId = R.id.firstNameInput;
                SquireTextInput firstNameInput = (SquireTextInput)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.firstNameInput);
                if(firstNameInput != null) {
                    missingId = R.id.lastNameInput;
                    SquireTextInput lastNameInput = (SquireTextInput)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lastNameInput);
                    if(lastNameInput != null) {
                        missingId = R.id.phoneInput;
                        SquirePhoneInput squirePhoneInput = (SquirePhoneInput)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.phoneInput);
                        if(squirePhoneInput != null) {
                            missingId = R.id.phone_label;
                            TextView phoneLabel = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.phone_label);
                            if(phoneLabel != null) {
                                // Argument order must match ContactInfoBinding's constructor. The
                                // root is cast to ConstraintLayout, so a layout with a different
                                // root type throws ClassCastException.
                                return new ContactInfoBinding(
                                    ((ConstraintLayout)view),
                                    squireEmailInput,
                                    firstNameInput,
                                    lastNameInput,
                                    squirePhoneInput,
                                    phoneLabel);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, with missingId then holding that view's
            // id; for example, a layout without phone_label reports that id's resource name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        }

        @Override
        public Object invoke(Object inflater, Object root) {
            // Untyped entry point the delegate calls; both arguments are cast to their typed
            // forms.
            return this.invoke(((LayoutInflater)inflater), ((ViewGroup)root));
        }
    }

}
