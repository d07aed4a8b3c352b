/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer kind, and onClick casts the target to the type that kind
 * expects and forwards the click as that screen's action, wish or callback. Kinds 0 through 16
 * each have a case, and any other value is handled as an article-fragment click. Callers must pair
 * kind and target correctly, because a mismatch only fails at click time, with ClassCastException.
 * IxteNexViewImpl uses kind 0 for its sign-in button.
 */
package app.ixtenex;

import android.view.View;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.screens.account.disabled.AccountDisabled;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import app.mainflow.MainFlowView;
import app.mainflow.MainFlowView2;

import app.chooselocation.ChooseLocationView2;

import chooseservice.ServiceItemWrapper;
import chooseservice.ServiceListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;

import app.renlavo.ChooseBarberView;
import app.renlavo.ChooseBarberView2;

import app.booking.calendar.CalendarView2;
import app.booking.calendar.TimePickerScreen;

import app.consent.ui.ConsentPagerView;

import app.booking.LocationsScreen;
import app.booking.LocationsView;

import booking.barber.ui.EditNotificationsViewImpl;

import app.accountdisabled.impl.AccountDisabledFragment;

import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

// Shared click listener; kind selects which screen and action the click belongs to.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Both fields are final, so the kind and target pairing is fixed for the listener's lifetime.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IxteNexViewImpl ixteNexView = (IxteNexViewImpl) this.target;
                // A null target fails here with an exception naming this$0, before any field is
                // read.
                Intrinsics.checkNotNullParameter(ixteNexView, "this$0");
                // SignInWish goes into the view's relay, which StartStopBinding connects to the
                // feature, the interactor's featureEvents and analytics while the view is started.
                ixteNexView.relay.accept(IxteNexFeature.Wish.SignInWish.INSTANCE);
                break;
            case 1:
                ConfirmationView confirmationView = (ConfirmationView) this.target;
                Intrinsics.checkNotNullParameter(confirmationView, "this$0");
                confirmationView.events.accept(ConfirmationContract.Action.Confirm.INSTANCE);
                break;
            case 2:
                ChooseBarberView2 barberView = (ChooseBarberView2) this.target;
                Intrinsics.checkNotNullParameter(barberView, "this$0");
                barberView.uiEvents.accept(new ChooseBarberView.Event.ShowAboutBarber(null));
                break;
            case 3:
                ChooseLocationView2 locationView = (ChooseLocationView2) this.target;
                int i = ChooseLocationView2.UNSET;
                Intrinsics.checkNotNullParameter(locationView, "this$0");
                locationView.presenter.accept(ChooseLocationFeature.ChooseLocationAction.FullScreenRequested.INSTANCE);
                break;
            case 4:
                ServiceListAdapter.ServiceViewHolder viewHolder = (ServiceListAdapter.ServiceViewHolder) this.target;
                int i2 = ServiceListAdapter.ServiceViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Function1<? super ServiceItemWrapper, Unit> onServiceClick = viewHolder.onServiceClick;
                // With no click callback set, the click is dropped without effect.
                if (onServiceClick != null) {
                    ServiceItemWrapper serviceItemWrapper = viewHolder.service;
                    // If a callback is set but service has not been assigned yet, the click throws
                    // UninitializedPropertyAccessException naming service. A holder must therefore
                    // be bound before its view can be clicked.
                    if (serviceItemWrapper != null) {
                        onServiceClick.invoke(serviceItemWrapper);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("service");
                        throw null;
                    }
                }
                break;
            case 5:
                TimePickerScreen timePicker = (TimePickerScreen) this.target;
                Intrinsics.checkNotNullParameter(timePicker, "this$0");
                timePicker.events.accept(CalendarView2.CalendarAction.Confirm.INSTANCE);
                break;
            case 6:
                ConsentPagerView consentView = (ConsentPagerView) this.target;
                Intrinsics.checkNotNullParameter(consentView, "this$0");
                consentView.onHide();
                break;
            case 7:
                LocationsView locationsView = (LocationsView) this.target;
                Intrinsics.checkNotNullParameter(locationsView, "this$0");
                locationsView.events.accept(LocationsScreen.LocationsAction.Refresh.INSTANCE);
                break;
            case 8:
                MainFlowView2 mainFlowView = (MainFlowView2) this.target;
                Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                mainFlowView.outputRelay.accept(MainFlowView.Event.CheckAuth.INSTANCE);
                break;
            case 9:
                EditNotificationsViewImpl notificationsView = (EditNotificationsViewImpl) this.target;
                Intrinsics.checkNotNullParameter(notificationsView, "this$0");
                notificationsView.eventRelay.accept(EditNotificationsFeature.Wish.ResetChannels.INSTANCE);
                break;
            case 10:
                AccountDisabledFragment accountDisabledFragment = (AccountDisabledFragment) this.target;
                AccountDisabledFragment.Companion companion = AccountDisabledFragment.Companion;
                Intrinsics.checkNotNullParameter(accountDisabledFragment, "this$0");
                accountDisabledFragment.dispatch(AccountDisabled.Msg.Dismiss.INSTANCE);
                break;
            case 11:
                BookingFlowFragment bookingFlowFragment = (BookingFlowFragment) this.target;
                BookingFlowFragment.Companion companion2 = BookingFlowFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingFlowFragment, "this$0");
                // The fragment closes through the host activity's back handling. requireActivity
                // throws IllegalStateException if the fragment is not attached when clicked.
                bookingFlowFragment.requireActivity().onBackPressed();
                break;
            case 12:
                // For this kind the target is a bare Function0 callback rather than a view, hence
                // the $onNearbyClick name in the check.
                Function0 onNearbyClick = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onNearbyClick, "$onNearbyClick");
                onNearbyClick.invoke();
                break;
            case 13:
                ServiceWidget serviceWidget = (ServiceWidget) this.target;
                int i3 = ServiceWidget.ZERO;
                Intrinsics.checkNotNullParameter(serviceWidget, "this$0");
                Function1 onInfoClick = serviceWidget.onInfoClickListener;
                // Without an info listener the click does nothing. With one, the widget's
                // getTopLeftPoint result is passed to it.
                if (onInfoClick != null) {
                    onInfoClick.invoke(serviceWidget.getTopLeftPoint());
                    break;
                }
                break;
            case 14:
                EditPaymentMethodFragment editPaymentMethodFragment = (EditPaymentMethodFragment) this.target;
                EditPaymentMethodFragment.Companion companion3 = EditPaymentMethodFragment.Companion;
                Intrinsics.checkNotNullParameter(editPaymentMethodFragment, "this$0");
                editPaymentMethodFragment.dismiss();
                break;
            case 15:
                // Kinds 15 and 16 and the default case pass on the clicked view, because those
                // static handlers take it as an argument.
                PaymentOptionsActivity.onViewClick((PaymentOptionsActivity) this.target, view);
                break;
            case 16:
                BaseSheetActivity.onSheetViewClick((BaseSheetActivity) this.target, view);
                break;
            default:
                // Every kind outside 0 to 16 lands here, so an unexpected kind with a
                // non-ArticleFragment target fails on this cast.
                ArticleFragment.onArticleViewClick((ArticleFragment) this.target, view);
                break;
        }
    }

    /**
     * Selects the case in onClick. Values outside 0 to 16 fall to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the click. Its runtime type must match what the case for kind casts it to.
     */
    public final Object target;
}
