/*
 * Drives the payment processing sheet as both its event source and its model sink. accept renders
 * a UiModel by toggling the content layout, close button, status image, progress bar, label and
 * the two buttons. subscribe hands observers to the events relay, into which the primary button
 * emits Processing. Child nodes are placed in the binding's container whichever child asks.
 */
package app.booking2;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import addtip.DispatchingClickListener;
import ui.bindings2.PaymentSheetBinding;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import app.retryerror.ClickDispatcher;
import com.badoo.ribs.core.Node;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;

public final class PaymentStatusScreen implements 
    ProcessingView, 
    ObservableSource<ProcessingView.ProcessingState>, 
    Consumer<ProcessingView.UiModel>
{
    public final PaymentSheetBinding binding;
    /**
     * This relay is shared by the button listeners set in the constructor and by subscribe.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<ProcessingState> events;

    public final ViewGroup container;

    @Override public ViewGroup getContainer() { return container; }

    /**
     * The child is only null-checked, and every child gets the same FrameLayout.
     */
    @Override public ViewGroup getChildContainer(Node child) {
        Intrinsics.checkNotNullParameter(child, "child");
        FrameLayout f = (FrameLayout) binding.container;
        Intrinsics.checkNotNullExpressionValue(f, "binding.containerBooking");
        return f;
    }

    public PaymentStatusScreen(PaymentSheetBinding binding, com.jakewharton.rxrelay2.PublishRelay events, int mask) {
        // bit 2 of the mask asks for a fresh relay instead of the given one
        this.binding = binding;
        // Example: a mask of 2 or 3 creates a new relay and ignores the one passed in, while a
        // mask of 0 or 1 keeps it. The listeners below read this.events after this assignment, so
        // they emit into whichever relay was chosen.
        this.events = (mask & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : events;
        container = binding.frameLayout;


        // Tapping the primary button emits Processing into the relay, so current subscribers
        // receive it.
        binding.primaryButton.setOnClickListener(v -> this.events.accept(ProcessingState.Processing.INSTANCE));
        ((SecondaryButton) binding.secondaryView).setOnClickListener(new ClickDispatcher(this,1));
        binding.closeButton.setOnClickListener(new DispatchingClickListener(this,3));
    }

    /**
     * A processed model takes precedence over its state. The content fades to transparent over 300
     * ms and is hidden when the animation ends, and the state is not rendered at all.
     */
    @Override public void accept(UiModel o) {
        UiModel um = (UiModel) o;
        Intrinsics.checkNotNullParameter(um, "um");

        if(um.getProcessed()) {
            binding.contentLayout.animate().alpha(0.0F).setDuration(300L).withEndAction(() -> ViewExtensionsKt.setVisible(binding.contentLayout, false));
            return;
        }

        final UiModel.UiModelState state = um.getState();

        // Succeeded only hides the content layout. The close button, image, progress bar, label
        // and buttons keep whatever the previous model set.
        if(state instanceof UiModel.UiModelState.Succeeded) {
            ConstraintLayout constraintLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loadingScreen");
            ViewExtensionsKt.setVisibleOrInvisible(constraintLayout, false);
        } else if(state instanceof UiModel.UiModelState.Loading) {
            ConstraintLayout constraintLayout2 = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "loadingScreen");
            ViewExtensionsKt.setVisibleOrInvisible(constraintLayout2, true);

            CloseButton closeButton = binding.closeButton;
            Intrinsics.checkNotNullExpressionValue(closeButton, "buttonClose");
            ViewExtensionsKt.setVisible(closeButton, false);

            ImageView imageView = (ImageView) binding.detailView;
            Intrinsics.checkNotNullExpressionValue(imageView, "statusImage");
            ViewExtensionsKt.setVisible(imageView, false);

            ProgressBar progressBar = (ProgressBar) binding.auxiliaryView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensionsKt.setVisible(progressBar, true);



            TextView textView = (TextView) binding.labelView;
            textView.setText(com.privovik.SquireDapper.R.string.booking_processing_dots);

            SecondaryButton buttonAbort = (SecondaryButton) binding.secondaryView;
            Intrinsics.checkNotNullExpressionValue(buttonAbort, "buttonAbort");
            ViewExtensionsKt.setVisible(buttonAbort, false);

            PrimaryButton buttonTryAgain = binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(buttonTryAgain, "buttonTryAgain");
            ViewExtensionsKt.setVisible(buttonTryAgain, false);

        } else if(state instanceof UiModel.UiModelState.Fail) {
            ConstraintLayout constraintLayout3 = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "loadingScreen");
            ViewExtensionsKt.setVisibleOrInvisible(constraintLayout3, true);

            CloseButton closeButton = binding.closeButton;
            Intrinsics.checkNotNullExpressionValue(closeButton, "buttonClose");
            ViewExtensionsKt.setVisible(closeButton, true);

            ((ImageView) binding.detailView).setImageResource(
                    com.privovik.SquireDapper.R.drawable.ic_payment_fail);

            ImageView imageView = (ImageView) binding.detailView;
            Intrinsics.checkNotNullExpressionValue(imageView, "statusImage");
            ViewExtensionsKt.setVisible(imageView, true);

            ProgressBar progressBar = (ProgressBar) binding.auxiliaryView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensionsKt.setVisible(progressBar, false);


            TextView textView = (TextView) binding.labelView;
            textView.setText(((UiModel.UiModelState.Fail) um.getState()).getMessage().buildText(ViewExtensionsKt.getContext(binding)));


            SecondaryButton buttonAbort = (SecondaryButton) binding.secondaryView;
            Intrinsics.checkNotNullExpressionValue(buttonAbort, "buttonAbort");
            ViewExtensionsKt.setVisible(buttonAbort, true);

            PrimaryButton buttonTryAgain = binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(buttonTryAgain, "buttonTryAgain");
            ViewExtensionsKt.setVisible(buttonTryAgain, true);

        } else if(state instanceof UiModel.UiModelState.Empty) {
            ConstraintLayout constraintLayout4 = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "loadingScreen");
            ViewExtensionsKt.setVisibleOrInvisible(constraintLayout4, true);

            CloseButton closeButton = binding.closeButton;
            Intrinsics.checkNotNullExpressionValue(closeButton, "buttonClose");
            ViewExtensionsKt.setVisible(closeButton, false);

            ((ImageView) binding.detailView).setImageResource(
                    com.privovik.SquireDapper.R.drawable.ic_payment_success);

            ImageView imageView = (ImageView) binding.detailView;
            Intrinsics.checkNotNullExpressionValue(imageView, "statusImage");
            ViewExtensionsKt.setVisible(imageView, true);

            ProgressBar progressBar = (ProgressBar) binding.auxiliaryView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensionsKt.setVisible(progressBar, false);

            TextView textView = (TextView) binding.labelView;
            textView.setText(com.privovik.SquireDapper.R.string.booking_success);

            SecondaryButton buttonAbort = (SecondaryButton) binding.secondaryView;
            Intrinsics.checkNotNullExpressionValue(buttonAbort, "buttonAbort");
            ViewExtensionsKt.setVisible(buttonAbort, false);

            PrimaryButton buttonTryAgain = binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(buttonTryAgain, "buttonTryAgain");
            ViewExtensionsKt.setVisible(buttonTryAgain, false);
        }
    }

    /**
     * Observers subscribe straight to the PublishRelay, so each one only sees states emitted after
     * it subscribed.
     */
    @Override public void subscribe(Observer<? super ProcessingState> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        events.subscribe(observer);
    }

    public static final class VoidAction implements ProcessingView.ProcessingEvents {
        /**
         * Ignores its argument and returns the BookingViewFactory singleton.
         */
        @Override public BookingViewFactory invoke(Void action) {
            return BookingViewFactory.INSTANCE;
        }
    }
}
