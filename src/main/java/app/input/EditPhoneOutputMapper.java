/*
 * Maps each wish coming from the edit-phone view into the PhoneEvent sent to the parent.
 * EditPhoneStartStop uses the shared INSTANCE on the view-to-output connection.
 */
package app.input;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPhoneOutputMapper
extends Lambda<InputContract.PhoneEvent>
implements Function1<EditPhoneFeature.EditPhoneWish, InputContract.PhoneEvent> {
    public static final EditPhoneOutputMapper INSTANCE = new EditPhoneOutputMapper();

    public EditPhoneOutputMapper() {
        super(1);
    }

    @Override
    public final InputContract.PhoneEvent invoke(EditPhoneFeature.EditPhoneWish editPhoneWish) {
        InputContract.PhoneEvent phoneEvent;
        Intrinsics.checkNotNullParameter((Object)editPhoneWish, "it");
        // A typed number and a prepopulated number both become PhoneUpdated with the same phone,
        // so the parent sees no difference between them.
        if (editPhoneWish instanceof EditPhoneFeature.EditPhoneWish.UpdatePhone) {
            phoneEvent = new InputContract.PhoneEvent.PhoneUpdated(((EditPhoneFeature.EditPhoneWish.UpdatePhone)editPhoneWish).getPhone());
        } else if (editPhoneWish instanceof EditPhoneFeature.EditPhoneWish.PrepopulatePhone) {
            phoneEvent = new InputContract.PhoneEvent.PhoneUpdated(((EditPhoneFeature.EditPhoneWish.PrepopulatePhone)editPhoneWish).getPhone());
        } else if (editPhoneWish instanceof EditPhoneFeature.EditPhoneWish.Activate) {
            // Activate yields null, meaning no PhoneEvent object is produced for it.
            phoneEvent = null;
        } else throw new NoWhenBranchMatchedException();
        return phoneEvent;
    }
}
