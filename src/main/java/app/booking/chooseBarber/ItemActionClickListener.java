/*
 * A click listener shared by three lists, where $r8$classId chooses what the callback receives. ID
 * 0 sends the barberId of a BarberCellItem, ID 1 sends the date of a NextAvailableButtonItem, and
 * any other value sends the ID of an IconTitleListItem. Each branch reads the holder's item at
 * click time and casts it to its expected type. The ID must therefore match the kind of holder it
 * is given, or the click throws ClassCastException.
 */
package app.booking.chooseBarber;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.booking.choosetime2.NextAvailableButtonItem;
import app.feed.IconTitleListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Function1 f$0;
    public final AdapterDelegateViewBindingViewHolder f$1;

    public ItemActionClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int classId) {
        this.$r8$classId = classId;
        this.f$0 = function1;
        this.f$1 = adapterDelegateHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                Function1 function1 = this.f$0;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder = this.f$1;
                Intrinsics.checkNotNullParameter(function1, "$onInfoClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                // In the barber list this branch serves the info button, which
                // BarberCellDelegateSetup wires with ID 0.
                function1.invoke(((BarberCellItem) adapterDelegateHolder.getItem()).barberId);
                return;
            case 1:
                Function1 function12 = this.f$0;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = this.f$1;
                Intrinsics.checkNotNullParameter(function12, "$onNextTimeButtonClicked");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this_adapterDelegateViewBinding");
                function12.invoke(((NextAvailableButtonItem) adapterDelegateHolder2.getItem()).date);
                return;
            // Every ID other than 0 and 1 ends here. For example, ID 2 makes the click report
            // IconTitleListItem.getId().
            default:
                Function1 function13 = this.f$0;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder3 = this.f$1;
                Intrinsics.checkNotNullParameter(function13, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder3, "$this_adapterDelegateViewBinding");
                function13.invoke(((IconTitleListItem) adapterDelegateHolder3.getItem()).getId());
                return;
        }
    }
}
