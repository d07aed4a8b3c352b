/*
 * Acts as a shared click listener that carries two captured objects, first and second, and picks
 * its behaviour from kind. Depending on the kind, a click sends a tip selection, closes a screen
 * after trying to hide the keyboard, opens the terms page, reports a chosen calendar day or
 * appointment, starts a payment, records an agreed prompt, or hands off to an Intercom
 * search-result helper. Each case casts both objects to the types it expects, so the constructor's
 * kind must match the pair given with it.
 */
package addtip;

import android.content.Context;
import android.view.View;


import appointments.list.AppointmentViewHolder;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import app.calendar.DayViewHolder;

import app.chooselocation.ChooseLocationView2;

import chooseservice.ChooseServiceView3;
import chooseservice.CloseRequestAction;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt;
import com.privovik.squireui.buttons.CloseButton;

import ui.bindings2.ChooseLocationBinding3;
import ui.bindings2.DrawerScreenBinding;
import ui.bindings2.FormScrollBinding;
import ui.bindings2.WelteMexBinding;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.mainflow.MainFlowView;
import app.mainflow.MainFlowView2;

import onboarding.profile.ProfileStore;

import app.payment3.PaymentScreen;
import app.payment3.WelteMexView;

import signup.createaccountsecondstep.CreateAccountSecondStepViewImpl;

import app.ui.list.TimeListItem;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 8 have their own cases; any other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TipSelectorView tipView = (TipSelectorView) this.first;
                // For kind 0, second is a map entry whose key is the TipOption this button stands
                // for, so each entry's listener sends a SelectTip for its own option.
                Map.Entry entry = (Map.Entry) this.second;
                Intrinsics.checkNotNullParameter(tipView, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$entry");
                tipView.events.accept(new AddTipViewModel.Action.SelectTip((AddTipViewModel.TipOption) entry.getKey()));
                return;
            case 1:
                FormScrollBinding formBinding = (FormScrollBinding) this.first;
                CreateAccountSecondStepViewImpl signUpView = (CreateAccountSecondStepViewImpl) this.second;
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(signUpView, "this$0");
                Context context = ViewExtensionsKt.getContext2(formBinding);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The NoOp wish is sent only when hideKeyboard returns false; when it returns
                // true, the click does nothing more.
                if (!ViewExtensionsKt.hideKeyboard(context, view)) {
                    signUpView.relay.accept(ProfileStore.Wish.NoOp.INSTANCE);
                    return;
                }
                return;
            case 2:
                ChooseLocationBinding3 locationBinding = (ChooseLocationBinding3) this.first;
                ChooseLocationView2 chooseLocationView = (ChooseLocationView2) this.second;
                int i = ChooseLocationView2.UNSET;
                Intrinsics.checkNotNullParameter(locationBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(chooseLocationView, "this$0");
                Context context2 = ViewExtensionsKt.getContext2(locationBinding);
                // Kind 2 hides the keyboard relative to the binding's close button rather than the
                // clicked view, and requests closing only when hideKeyboard returns false.
                CloseButton close = locationBinding.close;
                Intrinsics.checkNotNullExpressionValue(close, "close");
                if (!ViewExtensionsKt.hideKeyboard(context2, close)) {
                    chooseLocationView.presenter.accept(ChooseLocationFeature.ChooseLocationAction.CloseRequested.INSTANCE);
                    return;
                }
                return;
            case 3:
                ChooseServiceView3 chooseServiceView = (ChooseServiceView3) this.first;
                DrawerScreenBinding drawerBinding = (DrawerScreenBinding) this.second;
                Intrinsics.checkNotNullParameter(chooseServiceView, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");
                // released is set to true before hideAnimated is called, so it is already set
                // whenever the CloseRequestAction callback passed to it runs.
                chooseServiceView.released = true;
                drawerBinding.closeButton.hideAnimated(new CloseRequestAction(chooseServiceView));
                return;
            case 4:
                DayViewHolder dayHolder = (DayViewHolder) this.first;
                DayViewHolder.OnDateClickListener onClickListener = (DayViewHolder.OnDateClickListener) this.second;
                Intrinsics.checkNotNullParameter(dayHolder, "this$0");
                Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                CalendarDay calendarItem = dayHolder.day;
                // Only days whose owner is THIS_MONTH fire onDateClicked; a null day, or a day
                // with any other owner, ignores the click.
                if ((calendarItem != null ? calendarItem.getOwner() : null) == DayOwner.THIS_MONTH) {
                    Intrinsics.checkNotNull(calendarItem);
                    onClickListener.onDateClicked(calendarItem.date);
                    return;
                }
                return;
            case 5:
                WelteMexBinding payBinding = (WelteMexBinding) this.first;
                WelteMexView welteMexView = (WelteMexView) this.second;
                Intrinsics.checkNotNullParameter(payBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(welteMexView, "this$0");
                // Kind 5 acts only while the clicked view is clickable. It hides the keyboard
                // using the pay button's context, ignores the hideKeyboard result, and then sends
                // Pay with a null argument.
                if (view.isClickable()) {
                    Context context3 = payBinding.pay.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "pay.context");
                    ViewExtensionsKt.hideKeyboard(context3, view);
                    welteMexView.events.accept(new PaymentScreen.Event2.Pay(null));
                    return;
                }
                return;
            case 6:
                TimeListItem.AppointmentItem item = (TimeListItem.AppointmentItem) this.first;
                AppointmentViewHolder appointmentHolder = (AppointmentViewHolder) this.second;
                int i2 = AppointmentViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(appointmentHolder, "this$0");
                Appointment appointment = item.appointment;
                // A null appointment is logged as a warning with the whole item and is not passed
                // to onAppointmentClick, so the click is dropped.
                if (appointment != null) {
                    appointmentHolder.onClickListener.onAppointmentClick(appointment);
                    return;
                } else {
                    timber.log.Timber.w("Appointment is null: %s", item);
                    return;
                }
            case 7:
                DrawerScreenBinding drawerBinding2 = (DrawerScreenBinding) this.first;
                MainFlowView2 mainFlowView = (MainFlowView2) this.second;
                Intrinsics.checkNotNullParameter(drawerBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                // The drawer is closed before OpenWeb is emitted; the event carries the terms link
                // and the title, both read from string resources through the binding.
                drawerBinding2.drawer.closeDrawers();
                mainFlowView.outputRelay.accept(new MainFlowView.Event.OpenWeb(ViewExtensionsKt.getStringRes(drawerBinding2, R.string.terms_link), ViewExtensionsKt.getStringRes(drawerBinding2, R.string.title_term)));
                return;
            case 8:
                BookingDorteRaFragment promptsFragment = (BookingDorteRaFragment) this.first;
                AgreementPrompt prompt = (AgreementPrompt) this.second;
                BookingDorteRaFragment.Companion companion = BookingDorteRaFragment.companion;
                Intrinsics.checkNotNullParameter(promptsFragment, "this$0");
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                // The prompt marked as agreed is the one captured at construction, not anything
                // read from the view.
                promptsFragment.dispatch(new BookingDorteRa.Msg.PromptAgreed(prompt));
                return;
            default:
                // Any kind outside 0 to 8 reaches this Intercom helper, which also receives the
                // clicked view.
                SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter) this.first,
                        (ArticleSearchResultRow.ArticleResultRow) this.second, view);
                return;
        }
    }

    /**
     * Nothing is validated here; a wrong kind for the given pair throws ClassCastException only
     * when the view is clicked.
     */
    public ClickHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
