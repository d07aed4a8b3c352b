/*
 * Presents the agreement prompt overlay: each view model pushed into accept rebuilds the list of
 * already agreed prompts and the single active prompt, while user wishes leave through a
 * PublishRelay that subscribers reach via subscribe. The constructor resolves the relay first. It
 * then builds the ViewController over the overlay card and background with a dismiss action
 * holding that relay, and attaches click listeners to the dismiss button and the scrim. onShow and
 * onHide only forward to that controller, and every child node is placed in the root view.
 */
package app.agreement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

import addtip.DispatchingClickListener;

import app.environment.ClickHandler;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import ui.bindings2.RibDorteRaBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DorteRaView2 implements DorteRaView, ObservableSource<DorteRaFeature.Wish>, Consumer<DorteRaView.ViewModel>, ScrollStateCallbacks {

    public final ViewGroup container;
    public final ViewController overlay;

    public final RibDorteRaBinding binding;
    public final PublishRelay<DorteRaFeature.Wish> relay;

    public DorteRaView2(RibDorteRaBinding binding, PublishRelay relay, int i) {

        this.binding = binding;
        // bit 2 of the mask means the relay argument was left out
        this.relay = (i & 2) != 0 ? PublishRelay.create() : relay;

        CardView cardView = binding.overlayCard;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.overlayCard");
        FrameLayout frameLayout = binding.background;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.background");

        // Created after the relay field is resolved, so the dismiss action gets the same relay
        // this view exposes to subscribers, including the one made when the argument is left out.
        this.overlay = new ViewController(cardView, frameLayout, null, new DismissAction(this.relay), 4, null);
        this.container = binding.root;

        binding.dismissButton.setOnClickListener(new DispatchingClickListener(this, 2));
        binding.scrim.setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public void accept(DorteRaView.ViewModel o) {

        DorteRaView.ViewModel vm = (DorteRaView.ViewModel) o;
        Intrinsics.checkNotNullParameter(vm, "vm");

        RibDorteRaBinding binding = this.binding;

        // With no agreed prompts the header is hidden (8 is View.GONE) and the list emptied;
        // otherwise the header is shown (0 is View.VISIBLE) and the list rebuilt.
        if (vm.agreedLists.isEmpty()) {
            View toolbarBig = binding.toolbarBig;
            Intrinsics.checkNotNullExpressionValue(toolbarBig, "toolbarBig");
            toolbarBig.setVisibility(8);
            binding.promptsContainer.removeAllViews();
        } else {
            View toolbarBig2 = binding.toolbarBig;
            Intrinsics.checkNotNullExpressionValue(toolbarBig2, "toolbarBig");
            toolbarBig2.setVisibility(0);
            // Clearing first makes each accept a full replace: two agreed prompts always yield
            // exactly three children, two prompt views plus the trailing divider, however often
            // accept runs.
            binding.promptsContainer.removeAllViews();
            for (AgreementPrompt agreementPrompt : vm.agreedLists) {
                LinearLayout linearLayout = binding.promptsContainer;
                Context context = ViewExtensionsKt.getContext(this.binding);
                AgreedPromptView agreedPromptView = new AgreedPromptView(context, null, 0, 0, 14, null);
                agreedPromptView.setup(new AgreedPromptItem(agreementPrompt.getTitle(), agreementPrompt.getImage()));
                linearLayout.addView(agreedPromptView);
            }
            LinearLayout linearLayout2 = binding.promptsContainer;
            Context context2 = ViewExtensionsKt.getContext(binding);
            View view = new View(context2);
            view.setBackgroundResource(R.drawable.list_divider_color_4);
            // The divider spans the full width (-1 is MATCH_PARENT) at one pixel high, and it is
            // added only when at least one prompt precedes it.
            linearLayout2.addView(view, new LinearLayout.LayoutParams(-1, 1));
        }

        // Cleared unconditionally, so the frame holds only the view for the current active
        // agreement.
        binding.contentFrame.removeAllViews();
        FrameLayout frameLayout = binding.contentFrame;
        AgreementPrompt activeAgreement = vm.activeAgreement;
        ViewGroup view2;
        // Static and DynamicCancellation prompts each get their own view class; any other subtype
        // throws NoWhenBranchMatchedException before a new child is added, leaving the frame
        // empty.
        if (activeAgreement instanceof AgreementPrompt.Static) {
            Context context3 = ViewExtensionsKt.getContext(this.binding);
            AgreementPromptStaticView agreementPromptStaticView = new AgreementPromptStaticView(context3, null, 0, 0, 14, null);
            agreementPromptStaticView.setup((AgreementPrompt.Static) activeAgreement);
            view2 = agreementPromptStaticView;
        } else if (activeAgreement instanceof AgreementPrompt.DynamicCancellation) {
            Context context4 = ViewExtensionsKt.getContext(this.binding);
            AgreementPromptDynamicView agreementPromptDynamicView = new AgreementPromptDynamicView(context4, null, 0, 0, 14, null);
            agreementPromptDynamicView.setup((AgreementPrompt.DynamicCancellation) activeAgreement);
            view2 = agreementPromptDynamicView;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        frameLayout.addView(view2);
    }

    @Override
    public ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return getContainer();
    }

    @Override
    public void onShow() {
        this.overlay.onShow();
    }

    @Override
    public void onHide() {
        this.overlay.onHide();
    }

    /**
     * Relay semantics: observers receive only wishes emitted after they subscribe.
     */
    @Override
    public void subscribe(Observer<? super DorteRaFeature.Wish> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.relay.subscribe(eventObserver);
    }

    /**
     * Ignores its input and always returns DorteRaViewFactory.INSTANCE.
     */
    public static final class VoidMapper implements DorteRaView.ViewEvents {
        @Override
        public Object invoke(Object o) {
            Void aVoid = (Void) o;
            return DorteRaViewFactory.INSTANCE;
        }
    }
}
