/*
 * Concrete edit-notifications view backed by a generated binding. The constructor creates the wish
 * relay, builds a ViewController over the overlay card and background, and attaches click
 * listeners to the save and close buttons and the nine choice views. Clicks flow out as wishes
 * through the relay, which subscribe exposes. View models come back in through accept and set
 * selection, loading and dimming. onShow and onHide delegate to the controller.
 */
package booking.barber.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.listeners.ActionClickDispatcher;
import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;


import addtip.DispatchingClickListener;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.RibEditNotificationsBinding;

public final class EditNotificationsViewImpl
    implements EditNotificationsView, ObservableSource<EditNotificationsFeature.Wish>, ScrollStateCallbacks {


    /**
     * The interactor calls onShow on view creation and onHide on back press, and both land here.
     */
    public final ViewController presenter;
    public final RibEditNotificationsBinding binding;
    /**
     * Every wish this view emits goes through this relay, and subscribe connects observers to it.
     */
    public final PublishRelay<EditNotificationsFeature.Wish> eventRelay;

    public final ViewGroup rootView;


    public EditNotificationsViewImpl(RibEditNotificationsBinding binding, PublishRelay<EditNotificationsFeature.Wish> eventRelay, int unusedVal) {
        PublishRelay<EditNotificationsFeature.Wish> notifyRelay = null;

        // Bit 2 of the mask asks for a fresh relay; the relay argument itself is not used.
        if ((unusedVal & 2) != 0) {
           notifyRelay = PublishRelay.create();
        }


        this.binding = binding;
        this.eventRelay = notifyRelay;
        FrameLayout tmp = null;
        // Both views are checked for null before the controller is built, because ViewController
        // receives them directly.
        CardView cardView = this.binding.overlayCard;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.overlayCard");

        tmp = this.binding.background;
        Intrinsics.checkNotNullExpressionValue(tmp, "binding.background");

        // DismissAction captures the relay value now, so the relay must be assigned before this
        // line. On dismissal it emits NoOp.
        Function0 func0 = new DismissAction(this.eventRelay);
        this.presenter = new ViewController(cardView, tmp, null, func0, 4, null);
        this.rootView = this.binding.root;



        // save and cancelPhone share ChoiceClickListener: index 0 makes save emit Refresh, and
        // index 1 makes cancelPhone emit ToggleSmsChannels. The other listeners receive this view
        // and an integer as they stand.
        this.binding.save.setOnClickListener(new ChoiceClickListener(this, 0));
        this.binding.close.setOnClickListener(new app.retryerror.ClickDispatcher(this, 6));
        this.binding.confirmEmail.setOnClickListener(new DispatchingClickListener(this, 9));
        this.binding.confirmPhone.setOnClickListener(new app.environment.ClickHandler(this, 11));
        this.binding.confirmPush.setOnClickListener(new ActionClickDispatcher(this, 8));
        this.binding.rescheduleEmail.setOnClickListener(new app.listeners.ClickDispatcher(this, 9));
        this.binding.reschedulePhone.setOnClickListener(new app.ixtenex.ClickHandler(this, 9));
        this.binding.reschedulePush.setOnClickListener(new app.appointment.details.ClickDispatcher(this, 10));
        this.binding.cancelEmail.setOnClickListener(new addtip.ClickDispatcher(this, 8));
        this.binding.cancelPhone.setOnClickListener(new ChoiceClickListener(this, 1));
        // Only cancelPush uses an inline lambda, which sends ToggleCancelSms straight into the
        // relay.
        this.binding.cancelPush.setOnClickListener(view -> this.eventRelay.accept(EditNotificationsFeature.Wish.ToggleCancelSms.INSTANCE));

    }

    @Override
    public void onShow() {
        this.presenter.show();
    }

    @Override
    public void onHide() {
        this.presenter.hide();
    }

    /**
     * Every child node goes into the same root container, whichever child it is.
     */
    @Override
    public ViewGroup getChildContainer(Node<?> child){
        Intrinsics.checkNotNullParameter(child, "child");
        return this.getContainer();
    }

    @Override
    public ViewGroup getContainer() {
        return rootView;
    }


    @Override
    public void accept(EditNotificationsViewModel obj) {
        EditNotificationsViewModel vmo = (EditNotificationsViewModel) obj;
        Intrinsics.checkNotNullParameter(vmo, "vm");
        boolean dimmed = vmo.loading;
        RibEditNotificationsBinding binders = this.binding;
        // Each selection flag maps one-to-one onto its choice view's selected state.
        binders.loading.setLoading(dimmed);
        binders.confirmEmail.setSelected(vmo.confirmEmailSelected);
        binders.confirmPhone.setSelected(vmo.confirmPhoneSelected);
        binders.confirmPush.setSelected(vmo.confirmPushSelected);
        binders.rescheduleEmail.setSelected(vmo.rescheduleEmailSelected);
        binders.reschedulePhone.setSelected(vmo.reschedulePhoneSelected);
        binders.reschedulePush.setSelected(vmo.reschedulePushSelected);
        binders.cancelEmail.setSelected(vmo.cancelEmailSelected);
        binders.cancelPhone.setSelected(vmo.cancelPhoneSelected);
        binders.cancelPush.setSelected(vmo.cancelPushSelected);

        MaterialTextView mv = binders.confirmEmail;
        Intrinsics.checkNotNullExpressionValue(mv, "confirmEmail");
        // Each choice gets setDimmed with the opposite of loading: loading=true passes false and
        // loading=false passes true, for all nine choices alike.
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.confirmPhone;
        Intrinsics.checkNotNullExpressionValue(mv, "confirmPhone");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.confirmPush;
        Intrinsics.checkNotNullExpressionValue(mv, "confirmPush");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.rescheduleEmail;
        Intrinsics.checkNotNullExpressionValue(mv, "rescheduleEmail");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.reschedulePhone;
        Intrinsics.checkNotNullExpressionValue(mv, "reschedulePhone");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.reschedulePush;
        Intrinsics.checkNotNullExpressionValue(mv, "reschedulePush");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.cancelEmail;
        Intrinsics.checkNotNullExpressionValue(mv, "cancelEmail");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.cancelPhone;
        Intrinsics.checkNotNullExpressionValue(mv, "cancelPhone");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);

        mv = binders.cancelPush;
        Intrinsics.checkNotNullExpressionValue(mv, "cancelPush");
        dimmed = vmo.loading;

        ViewExtensionsKt.setDimmed(mv, !dimmed);


    }

    @Override
    public void subscribe(Observer<? super EditNotificationsFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");

        // The observer subscribes directly to the relay, so it receives only wishes emitted after
        // this call.
        eventRelay.subscribe(observer);
    }


    /**
     * Returns the shared EditNotificationsViewCreator whatever the call. Only null passes the cast
     * to Void, and the builder invokes this with null.
     */
    public static final class ViewCreatorProvider
        implements EditNotificationsView.ViewFactory {
        @Override
        public Object invoke(Object obj) {
            Void param = (Void) obj;
            return EditNotificationsViewCreator.INSTANCE;
        }
    }
}
