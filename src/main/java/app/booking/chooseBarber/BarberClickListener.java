/*
 * A click listener shared by two lists, where $r8$classId, fixed at construction, chooses the
 * branch. ID 0 passes the barberId of the holder's current BarberCellItem to the callback, and any
 * other ID passes the date of an AlternativeDateItem. The item is read at click time, so a reused
 * holder reports what it currently shows.
 */
package app.booking.chooseBarber;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.booking.choosetime2.AlternativeDateItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarberClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Function1 f$0;
    public final AdapterDelegateViewBindingViewHolder f$1;

    public BarberClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int classId) {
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
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                // The cast requires the holder to show a BarberCellItem. Pairing ID 0 with any
                // other holder throws ClassCastException on click.
                function1.invoke(((BarberCellItem) adapterDelegateHolder.getItem()).barberId);
                return;
            default:
                Function1 function12 = this.f$0;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = this.f$1;
                Intrinsics.checkNotNullParameter(function12, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this_adapterDelegateViewBinding");
                // Every ID other than 0 lands here, so the caller must pair it with a holder whose
                // item is an AlternativeDateItem.
                function12.invoke(((AlternativeDateItem) adapterDelegateHolder2.getItem()).date);
                return;
        }
    }
}
