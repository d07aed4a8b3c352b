/*
 * A single click listener serves several unrelated lists and screens, choosing its behaviour from
 * kind. The target, a view holder or fragment, and the item are captured at construction and cast
 * on each click according to kind. Nothing checks that they match, so a wrong pairing fails with a
 * ClassCastException only when the view is clicked.
 */
package app.paymentselect;

import android.view.View;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt;

import app.ui.list.TimeListItem;
import app.ui.list.TimeViewHolder;
import app.recurring.PeriodViewHolder;
import app.recurring.SimpleTextItem;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 payment holder, 1 time holder, 2 period holder, 3 agreement fragment, 4 collection holder;
     * any other value falls through to the article holder branch.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both checks fail at once on a null target or item, before the handler is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PaymentViewHolder) this.target, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PaymentCardAdapter.PaymentItem) this.item, "$item");
                // onSelect may be null, and then the click does nothing; otherwise the captured
                // item is handed to it.
                kotlin.jvm.functions.Function1<PaymentCardAdapter.PaymentItem, kotlin.Unit> function1 = ((PaymentViewHolder) this.target).onSelect;
                if (function1 != null) {
                    function1.invoke((PaymentCardAdapter.PaymentItem) this.item);
                    return;
                }
                return;
            case 1:
                // reading the static field triggers class initialization
                int timeHolderInit = TimeViewHolder.initTrigger;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TimeViewHolder) this.target, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TimeListItem.SelectableTime) this.item, "$item");
                ((TimeViewHolder) this.target).onClickListener.onTimeClicked(((TimeListItem.SelectableTime) this.item).time);
                return;
            case 2:
                // reading the static field triggers class initialization
                int periodHolderInit = PeriodViewHolder.initTrigger;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PeriodViewHolder) this.target, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SimpleTextItem) this.item, "$item");
                ((PeriodViewHolder) this.target).selectedListener.onSelected((SimpleTextItem) this.item);
                return;
            case 3:
                BookingDorteRaFragment.Companion companion = BookingDorteRaFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BookingDorteRaFragment) this.target, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AgreementPrompt) this.item, "$prompt");
                ((BookingDorteRaFragment) this.target).dispatch(new BookingDorteRa.Msg.PromptSkipped((AgreementPrompt) this.item));
                return;
            case 4:
                // Hands the holder, the row and the clicked view to the holder's static a method.
                CollectionViewHolder.a((CollectionViewHolder) this.target, (CollectionListRow.CollectionRow) this.item, view);
                return;
            default:
                ArticleViewHolder.a((ArticleViewHolder) this.target, (ArticleSectionRow.ArticleRow) this.item, view);
                return;
        }
    }
}
