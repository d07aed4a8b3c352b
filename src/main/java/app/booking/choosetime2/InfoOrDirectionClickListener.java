package app.booking.choosetime2;

import android.view.View;

import app.priviza.ShopLocationListItem;

/**
 * One listener class for two actions picked by type: 0 passes the barber to the info callback; any
 * other value passes the shop item id to the directions callback.
 */
public final class InfoOrDirectionClickListener implements View.OnClickListener {
    public final int type;
    public final sy.l_2 callback;
    public final bv.a_2 binding;

    public InfoOrDirectionClickListener(sy.l_2 function1, bv.a_2 adapterDelegateHolder, int i) {
        this.type = i;
        this.callback = function1;
        this.binding = adapterDelegateHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                sy.l_2 function1 = this.callback;
                bv.a_2 adapterDelegateHolder = this.binding;
                ty.i_2.e(function1, "$onInfoClick");
                ty.i_2.e(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                // The bound item must be an AlternativeBarberItem; a different item type throws
                // ClassCastException.
                function1.invoke(((AlternativeBarberItem) adapterDelegateHolder.b()).barber);
                return;
            default:
                sy.l_2 function12 = this.callback;
                bv.a_2 adapterDelegateHolder2 = this.binding;
                ty.i_2.e(function12, "$onGetDirectionClick");
                ty.i_2.e(adapterDelegateHolder2, "$this_adapterDelegateViewBinding");
                // Any non-zero type lands here and requires a ShopLocationListItem.
                function12.invoke(((ShopLocationListItem) adapterDelegateHolder2.b()).itemId);
                return;
        }
    }
}
