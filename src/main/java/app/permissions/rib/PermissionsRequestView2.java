/*
 * Renders the permissions request sheet over an inflated binding and reports user actions as
 * ViewEvents through one relay. Each incoming view model switches the texts, icon and primary
 * button between an allow prompt and a go-to-settings prompt, and rebinds the button listener. A
 * ViewController wraps the card and background to drive show and hide. Its dismiss action pushes
 * Dismiss onto the same relay that subscribers attach to.
 */
package app.permissions.rib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import addtip.DispatchingClickListener;
import app.chooselocation2.ClickHandler;
import app.retryerror.ClickDispatcher;


import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import com.fullstory.instrumentation.InstrumentInjector;
import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.PaymentSheetBinding;

public final class PermissionsRequestView2 implements PermissionsRequestView, ObservableSource<PermissionsRequestView.ViewEvent>, Consumer<PermissionsRequestView.ViewModel>, ScrollStateCallbacks {
	public final PaymentSheetBinding binding;
	/**
	 * Single outlet for view events: subscribe attaches observers here, and DismissAction
	 * publishes into it.
	 */
	public final PublishRelay<PermissionsRequestView.ViewEvent> events;
	public final ViewGroup rootView;
	public final ViewController contentDelegate;

	@Override
	public ViewGroup getContainer() {
		return this.rootView;
	}

	@Override
	public ViewGroup getChildContainer(Node<?> child) {
		Intrinsics.checkNotNullParameter( child, "child");
		return this.getContainer();
	}

	@Override
	public void accept(PermissionsRequestView.ViewModel o) {
		ViewModel vm = (ViewModel) o;
		Intrinsics.checkNotNullParameter( vm, "vm");
		PaymentSheetBinding binding = this.binding;
		// When denied, title goes to the subtitle text and permissionRequest to the title text,
		// with a settings icon and a go-to-settings label. Otherwise description and vm.icon are
		// shown under an allow label.
		if (vm.permissionDenied) {
			((MaterialTextView)binding.subtitleText).setText(vm.title);
			((MaterialTextView)binding.titleText).setText(vm.permissionRequest);
			setImageResourceChecked((AppCompatImageView)binding.iconImage, R.drawable.ic_settings_big);
			binding.primaryButton.setText(ViewExtensionsKt.getStringRes(binding, R.string.title_go_to_settings));
		} else {
			((MaterialTextView)binding.subtitleText).setText(vm.title);
			((MaterialTextView)binding.titleText).setText(vm.description);
			setImageResourceChecked((AppCompatImageView)binding.iconImage, vm.icon);
			binding.primaryButton.setText(ViewExtensionsKt.getStringRes(binding, R.string.button_permissions_allow));
		}

		// This is set on every accept, so the listener is built with the latest view model.
		binding.primaryButton.setOnClickListener(new ClickHandler(vm, this, 3));
	}

	public static final class ViewFactory implements PermissionsRequestView.ViewBuilder {
		@Override
		public Object invoke(Object p1) {
			// Ignores its argument and returns the shared factory, which inflates the view once
			// invoked with a parent.
			return PermissionsRequestViewFactory.INSTANCE;
		}
	}

	public PermissionsRequestView2(PaymentSheetBinding binding, PublishRelay events, int mask) {
		// Bit 2 of mask means no relay was supplied, so a new PublishRelay replaces the events
		// argument. The factory passes null with mask 2.
		if ((mask & 2) != 0) {
			events = (PublishRelay.create());
		}

		this.binding = binding;
		this.events = events;
		CardView content = (CardView) binding.cardView;
		Intrinsics.checkNotNullExpressionValue(content, "binding.content");
		FrameLayout background = binding.frameLayout;
		Intrinsics.checkNotNullExpressionValue(background, "binding.background");
		// This is built after events is assigned, so DismissAction captures the final relay.
		this.contentDelegate = new ViewController(content, background, null, new DismissAction(this.events), 4, null);
		this.rootView = (ViewGroup)binding.rootLayout;
		((View) binding.contentView).setOnClickListener(new ClickDispatcher(binding, 8));
		binding.closeButton.setOnClickListener(new DispatchingClickListener(this, 11));
	}

	@Override
	public void onShow() {
		this.contentDelegate.onShow();
	}

	@Override
	public void onHide() {
		this.contentDelegate.onHide();
	}

	@Override
	public void subscribe(Observer<? super PermissionsRequestView.ViewEvent> p0) {
		Intrinsics.checkNotNullParameter( p0, "p0");
		this.events.subscribe(p0);
	}

	/**
	 * Routes through InstrumentInjector when the view is an ImageView, and otherwise sets the
	 * resource directly.
	 */
	public static void setImageResourceChecked(AppCompatImageView imageView, int resId) {
		if (imageView instanceof ImageView) {
			InstrumentInjector.Resources_setImageResource( (ImageView) imageView, resId);
		} else {
			imageView.setImageResource(resId);
		}
	}
}
