/*
 * Android implementation of the screen's view over an OutlineActionBinding. The constructor
 * installs click listeners on three buttons; render copies a view model's flags into visibilities
 * and its Text values into labels; subscribers receive wishes through the PublishRelay held in
 * events.
 */
package raldafen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.appointment.details.ClickDispatcher;
import app.raldafen.RaldaFenStore;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.OutlineButton;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import ui.bindings2.OutlineActionBinding;

public final class RaldaFenViewImpl implements RaldaFenView, ObservableSource<RaldaFenStore.RaldaFenWish>, Consumer<RaldaFenView.RaldaFenViewModel> {
    public final OutlineActionBinding views;
    public final PublishRelay<RaldaFenStore.RaldaFenWish> events;
    public final ViewGroup rootView;

    @Override
    public ViewGroup getRootView() {
        return this.rootView;
    }

    /**
     * With the value 2 that ViewFactory passes, 2 & 2 = 2, so a fresh relay is made and the events
     * argument is ignored; with 0 the caller's relay is kept as given.
     */
    public RaldaFenViewImpl(OutlineActionBinding views, PublishRelay events, int value) {
        // A new relay is created only when bit 2 of the flags is set.
        PublishRelay eventRelay = (value & 2) != 0 ? PublishRelay.create() : events;
        this.views = views;
        this.events = eventRelay;
        // The root view is fixed at construction to the binding's frame.
        this.rootView = this.views.getFrame();
        this.views.closeButton.setOnClickListener(new ClickDispatcher(this, 2));
        ((OutlineButton) this.views.secondaryView).setOnClickListener(new addtip.ClickDispatcher(this, 3));
        this.views.outlineButton.setOnClickListener(new app.splash2.ClickDispatcher(this, 3));
    }

    @Override
    public ViewGroup getChildViewGroup(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return getRootView();
    }

    @Override
    public void render(RaldaFenView.RaldaFenViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        View phoneButton = (OutlineButton) this.views.secondaryView;
        Intrinsics.checkNotNullExpressionValue(phoneButton, "buttonContinueWithPhone");
        // Each flag maps true to VISIBLE and false to GONE, so a hidden part takes no layout
        // space; the missing information layout uses the negated test with the same result.
        phoneButton.setVisibility(vm.showContinueWithPhoneView ? View.VISIBLE : View.GONE);
        View emailButton = this.views.outlineButton;
        Intrinsics.checkNotNullExpressionValue(emailButton, "buttonContinueWithEmail");
        emailButton.setVisibility(vm.showContinueWithEmailView ? View.VISIBLE : View.GONE);
        View hintView = (TextView) this.views.codeField;
        Intrinsics.checkNotNullExpressionValue(hintView, "hintVerification");
        hintView.setVisibility(vm.showHintVerificationCodeView ? View.VISIBLE : View.GONE);
        View missingInfoLayout = this.views.contentLayout;
        Intrinsics.checkNotNullExpressionValue(missingInfoLayout, "missingInfoLayout");
        missingInfoLayout.setVisibility(!vm.showMissingInformationView ? View.GONE : View.VISIBLE);
        // Labels are resolved against the binding's context on every render; the footer goes
        // through buildText instead of resolveString.
        this.views.titleText.setText(vm.signInText.resolveString(ViewExtensionsKt.getContext2(this.views)));
        ((TextView) this.views.statusView).setText(vm.missingInformationText.resolveString(ViewExtensionsKt.getContext2(this.views)));
        ((OutlineButton) this.views.secondaryView).setText(vm.continueWithPhoneText.resolveString(ViewExtensionsKt.getContext2(this.views)));
        this.views.outlineButton.setText(vm.continueWithEmailText.resolveString(ViewExtensionsKt.getContext2(this.views)));
        ((TextView) this.views.footerText).setText(vm.footerSupportText.buildText(ViewExtensionsKt.getContext2(this.views)));
    }

    @Override
    public void subscribe(Observer<? super RaldaFenStore.RaldaFenWish> observer) {
       // Every subscriber is attached to the same relay, so each sees only wishes emitted after it
       // subscribes.
       Intrinsics.checkNotNullParameter(observer, "p0");
       this.events.subscribe(observer);
    }
    
	/**
	 * Returns the shared ViewFactory singleton whatever payload it is given, so every view this
	 * provider yields comes from the same factory.
	 */
	public static final class ViewFactoryProvider implements RaldaFenView.Listener {
		
		@Override
		public Object invoke(Object payload) {
            return ViewFactory.INSTANCE;
        }
    }
}
