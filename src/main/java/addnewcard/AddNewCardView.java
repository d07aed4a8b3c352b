/*
 * Add-card sheet view over a RibAddNewCardBinding. The make-default checkbox and the
 * ViewController's dismiss callback push AddCardAction values into one relay, which subscribers
 * read through subscribe. The other click listeners are given this view. accept renders each
 * ViewModel onto the widgets, and show and hide are delegated to a ViewController built over the
 * card and its background frame.
 */
package addnewcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import app.ui.scroll.ViewController;
import app.ui.scroll.ScrollStateCallbacks;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxrelay2.PublishRelay;
import com.badoo.ribs.core.Node;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.resources.Text;
import com.privovik.squireui.inputs.LabeledInputCard;

import app.environment.ClickHandler;
import addtip.DispatchingClickListener;
import app.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import ui.bindings2.RibAddNewCardBinding;

public final class AddNewCardView implements AddCardContract, ObservableSource<AddCardContract.AddCardAction>, Consumer<AddCardContract.ViewModel>, ScrollStateCallbacks {
    public final RibAddNewCardBinding binding;

    /**
     * The single action stream for this view. Listeners write to it and subscribe reads from it.
     */
    public final PublishRelay<AddCardContract.AddCardAction> eventRelay;

    public final ViewGroup androidView;
    public final ViewController delegate;

    /**
     * Ignores its argument and returns the shared AddNewCardViewFactory on every call.
     */
    public static final class ViewFactoryProvider
            implements AddCardContract.Callbacks {
        @Override
        public kotlin.jvm.functions.Function1 invoke(Object o) {
            // The cast to Void accepts only null or a Void; any other argument throws
            // ClassCastException.
            Void v = (Void) o;
            return AddNewCardViewFactory.INSTANCE;
        }
    }

    public AddNewCardView(RibAddNewCardBinding binding, PublishRelay eventRelay, int i) {
        // When bit 2 of i is set, a new relay is created; when it is clear, the passed relay is used.
        PublishRelay relay = (i & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = binding;
        this.eventRelay = relay;
        CardView cardView = binding.card;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.card");
        FrameLayout frameLayout = binding.background;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.background");
        // DismissAction captures the relay chosen above, so this.eventRelay must be set before
        // this line. The trailing null, 4 and null are passed to ViewController unchanged.
        this.delegate = new ViewController(cardView, frameLayout, null, new DismissAction(this.eventRelay), 4, null);
        // The root layout serves as both this view's container and every child's container.
        this.androidView = binding.rootLayout;
        binding.minimize.setOnClickListener(new DispatchingClickListener(this, 1));
        binding.close.setOnClickListener(new ClickHandler(this, 3));
        // accept calls setChecked, which fires this listener whenever the checked state actually
        // changes. A model whose makeDefault differs from the box therefore emits MakeDefault back
        // through the relay.
        binding.cardMakeDefaul.setOnCheckedChangeListener(new CardDefaultCheckListener(this));
        binding.addCard.setOnClickListener(new ClickDispatcher(this, 1));
    }

    /**
     * Renders the whole model on each call. With embedded true it shows minimize, hides close and
     * sets the card radius to 0. With embedded false it does the reverse but never restores the
     * radius, so a card flattened by an earlier embedded model stays flat.
     */
    @Override
    public void accept(AddCardContract.ViewModel value) {
        Intrinsics.checkNotNullParameter(value, "vm");
        View minimizeIcon = this.binding.minimize;
        Intrinsics.checkNotNullExpressionValue(minimizeIcon, "binding.minimize");
        // Minimize shows only when embedded, and close shows only when it is not.
        minimizeIcon.setVisibility(!value.embedded ? View.GONE : View.VISIBLE);
        View closeButton = this.binding.close;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.close");
        closeButton.setVisibility(!value.embedded ? View.VISIBLE : View.GONE);
        if (value.embedded) {
            this.binding.card.setRadius(0.0F);
        }
        this.binding.cardMakeDefaul.setChecked(value.makeDefault);
        RibAddNewCardBinding chooseTimeBinding = this.binding;
        LabeledInputCard labeledInputCard = chooseTimeBinding.cardInput;
        Text errorMessage = value.errorMessage;
        // A null errorMessage clears the field's error; otherwise the Text is resolved to a string
        // with the binding's context.
        labeledInputCard.setError(errorMessage != null ? errorMessage.resolveString(ViewExtensionsKt.getContext2(chooseTimeBinding)) : null);
        this.binding.cardInput.setLoading(value.isLoading());
        // The keyboard is hidden when loading starts, but nothing shows it again when loading
        // ends.
        if (value.isLoading()) {
            Context context = this.androidView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
            LabeledInputCard labeledInputCard2 = this.binding.cardInput;
            Intrinsics.checkNotNullExpressionValue(labeledInputCard2, "binding.cardInput");
            ViewExtensionsKt.hideKeyboard(context, labeledInputCard2);
        }
    }

    @Override
    public ViewGroup getContainer() {
        return this.androidView;
    }

    /**
     * Every child node is placed in the same root layout.
     */
    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return getContainer();
    }

    @Override
    public void onShow() {
        this.delegate.onShow();
    }

    @Override
    public void onHide() {
        this.delegate.onHide();
    }

    /**
     * PublishRelay does not replay, so an observer only receives actions emitted after it
     * subscribes.
     */
    @Override
    public void subscribe(Observer<? super AddCardContract.AddCardAction> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        this.eventRelay.subscribe(observer);
    }
}
