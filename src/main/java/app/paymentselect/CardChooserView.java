/*
 * Builds the small card-chooser screen around an inflated binding and links it to the rest of the
 * flow through two streams. View models come in through accept, which fills the card list and
 * switches the divider, the select button and its enabled state. User actions go out through a
 * PublishRelay that any number of observers can subscribe to. The constructor wires the list, the
 * click listeners and an overlay controller whose dismiss action also posts to that relay. It also
 * keeps the overlay card invisible until the card has been moved off screen before its first draw.
 * onShow and onHide hand animation to that controller, and child nodes are placed in the add-card
 * container.
 */
package app.paymentselect;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings2.RibChooseCardSmallBinding;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.PrimaryButton;

import app.country.SpaceItemDecoration;

import app.ui.scroll.DimensionUtils;
import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

public final class CardChooserView implements PaymentSelectionContract, io.reactivex.ObservableSource<PaymentSelectionContract.PaymentSelectionAction>, io.reactivex.functions.Consumer<PaymentSelectionContract.ViewModel>, ScrollStateCallbacks {
    public final PaymentCardAdapter adapter;
    public final RibChooseCardSmallBinding binding;
    public final ViewController overlayAnimator;
    /**
     * Shared by the dismiss action, the click listeners and every subscriber; events are pushed
     * only to subscribers present at that moment, and earlier ones are not replayed.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<PaymentSelectionContract.PaymentSelectionAction> subject;
    public final ViewGroup root;

    /**
     * Ignores its model argument and always returns the same shared inflater, so every screen is
     * built the same way.
     */
    public static final class InflaterProvider implements PaymentSelectionContract.ViewFactory {
        @Override
        public kotlin.jvm.functions.Function1 invoke(Object obj) {
            Void model = (Void) obj;
            return CardChooserInflater.instance;
        }
    }

    public CardChooserView(RibChooseCardSmallBinding binding, com.jakewharton.rxrelay2.PublishRelay relay, int mask) {
        // Kotlin default argument: bit 2 set means no relay was passed in
        com.jakewharton.rxrelay2.PublishRelay eventRelay = (mask & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : relay;
        this.binding = binding;
        this.subject = eventRelay;
        CardView overlayCard = binding.overlayCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overlayCard, "binding.overlayCard");
        FrameLayout background = binding.background;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(background, "binding.background");
        ChooseCardSmallDismissAction dismissAction = new ChooseCardSmallDismissAction(this.subject);
        // The dismiss action holds the same relay, so dismissing the overlay emits into the stream
        // that subscribers already watch.
        this.overlayAnimator = new ViewController(overlayCard, background, null, dismissAction, 4, null);
        this.root = binding.root;
        PaymentViewHolder.PaymentSize size = PaymentViewHolder.PaymentSize.SMALL;
        ChooseCardSmallSelectionHandler selectionHandler = new ChooseCardSmallSelectionHandler(this);
        this.adapter = new PaymentCardAdapter(size, selectionHandler);
        binding.cardsList.setAdapter(this.adapter);
        RecyclerView cardsList = binding.cardsList;
        Context context = ViewExtensionsKt.context(binding);
        cardsList.setLayoutManager(new LinearLayoutManager(context));
        binding.cardsList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView decoratedList = binding.cardsList;
        Resources resources = ViewExtensionsKt.context(binding).getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "context().resources");
        // Item spacing is 8 dp converted to pixels for the current screen density, e.g. 24 px at a
        // density of 3.0.
        int spacing = DimensionUtils.dpToPx(8, resources);
        decoratedList.addItemDecoration(new SpaceItemDecoration(spacing, false, false, 6, null));
        binding.addNewCard.setOnClickListener(new addtip.ClickDispatcher(this, 5));
        binding.close.setOnClickListener(new app.splash2.ClickDispatcher(this, 7));
        // Tapping select emits PaymentBack on the relay; the event carries no payload.
        binding.select.setOnClickListener(view -> this.subject.accept(PaymentSelectionContract.PaymentSelectionAction.PaymentBack.INSTANCE));
        // 4 is View.INVISIBLE: the card keeps its place in layout so it can be measured, but is
        // not shown yet.
        binding.overlayCard.setVisibility(4);
        CardView overlay = binding.overlayCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overlay, "overlayCard");
        // Runs OverlayHider once, just before the first draw, when the card has been laid out, so
        // it is moved off screen before it can appear; the listener then removes itself.
        androidx.core.view.OneShotPreDrawListener.add(overlay, new OverlayHider(overlay, binding));
    }

    @Override
    public void accept(PaymentSelectionContract.ViewModel obj) {
        PaymentSelectionContract.ViewModel paymentSelectionViewModel = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentSelectionViewModel, "vm");
        this.adapter.setItems(paymentSelectionViewModel.paymentItems);
        // Shows the divider and hides the select button while the panel is open, and reverses
        // both when a later model has the panel closed.
        if (paymentSelectionViewModel.newCardPanelOpened) {
            View dividerView = this.binding.dividerAddPayment;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dividerView, "binding.dividerAddPayment");
            ViewExtensionsKt.setVisible(dividerView, true);
            PrimaryButton primaryButton = this.binding.select;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryButton, "binding.select");
            ViewExtensionsKt.setVisible(primaryButton, false);
        } else {
            ViewExtensionsKt.setVisible(this.binding.dividerAddPayment, false);
            ViewExtensionsKt.setVisible(this.binding.select, true);
        }
        // Recomputed on every model, so the button is enabled only while the model reports a
        // selected payment type, even while the button is hidden.
        this.binding.select.setEnabled(paymentSelectionViewModel.isPaymentTypeSelected());
    }

    @Override
    public ViewGroup getRoot() {
        return this.root;
    }

    @Override
    public ViewGroup getContainer() {
        return getRoot();
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "child");
        // Every child node, whatever it is, is placed in addCardContainer.
        return this.binding.addCardContainer;
    }

    @Override
    public void onShow() {
        this.overlayAnimator.onShow();
    }

    @Override
    public void onHide() {
        this.overlayAnimator.onHide();
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super PaymentSelectionContract.PaymentSelectionAction> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "p0");
        // Each observer joins the same relay, so all of them see the same actions from the moment
        // they subscribe.
        this.subject.subscribe(observer);
    }
}
