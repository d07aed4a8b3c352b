/*
 * Turns a swipe on a card row into a DeleteCard action pushed on the PaymentSelectionView's
 * eventRelay. The card is read from the adapter's current list at the swiped position.
 */
package app.payments;

import androidx.recyclerview.widget.RecyclerView;

import app.paymentselect.PaymentCardAdapter;

import com.privovik.entities.PaymentCard;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardClickListener implements SwipeToDeleteCallback.SwipeActionListener {
    public final PaymentCardAdapter adapter;
    public final PaymentSelectionView listener;

    public PaymentCardClickListener(PaymentCardAdapter paymentCardAdapter, PaymentSelectionView paymentSelectionView) {
        this.adapter = paymentCardAdapter;
        this.listener = paymentSelectionView;
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // position indexes getCurrentList directly, so it must still match the adapter's list; a
        // stale index picks a different row or throws.
        PaymentCard it = adapter.getCurrentList().get(position).getCard();
        // A row whose item has no card throws here, so no delete action is sent for it.
        Intrinsics.checkNotNull(it);
        listener.eventRelay.accept(new PaymentSelection2.PaymentSelectionAction.DeleteCard(it));
    }
}
