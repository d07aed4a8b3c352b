/*
 * Renders the tip picker from AddTipViewModel.ViewModel values and exposes the user's tip actions
 * as an observable. The close, confirm and six option buttons, and the custom amount field, get
 * listener objects that receive this view, and subscribe hands observers the events relay. accept
 * redraws a whole model at once: it keeps at most one option checked, shows the custom field and
 * soft keyboard only for CUSTOM, and fills the labels, amount and loading indicator. The keyboard
 * is opened through a delayed runnable that later models cancel.
 */
package addtip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.SelectButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

import ui.bindings2.TipSelectBinding;
import java.util.Currency;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

public final class TipSelectorView implements AddTipViewModel, io.reactivex.ObservableSource<AddTipViewModel.Action>, io.reactivex.functions.Consumer<AddTipViewModel.ViewModel>, ScrollStateCallbacks {

    public final ViewGroup root;
    public final TipSelectBinding binding;
    public final ViewController attachController;
    /**
     * A PublishRelay keeps no value, so an action accepted while nobody is subscribed is lost.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<AddTipViewModel.Action> events;
    /**
     * accept looks up the selected option's button here, and the constructor installs one click
     * handler per entry.
     */
    public final Map<TipSelector.TipOption, SelectButton> buttonsByOption;
    /**
     * Running it shows the soft keyboard for the custom tip field. accept posts it 400 ms after a
     * non-loading CUSTOM model and removes it in every other case.
     */
    public final Runnable hideCustomInputRunnable = () -> ViewExtensionsKt.showKeyboard(TipSelectorView.this.binding.root.getContext(), TipSelectorView.this.binding.customTipInput);
    /**
     * Null until the first model that is not cancelled arrives, which accept detects with this
     * null check.
     */
    public Currency selectedCurrency;

    public TipSelectorView(TipSelectBinding binding3, com.jakewharton.rxrelay2.PublishRelay relay, int flags) {
        // With bit 2 set a new relay is created; the passed one is not used.
        com.jakewharton.rxrelay2.PublishRelay events3 = (flags & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : relay;
        this.binding = binding3;
        this.events = events3;
        CardView content = binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "binding.content");
        FrameLayout background = binding.background;

        Intrinsics.checkNotNullExpressionValue(background, "binding.background");
        // Gets the card, its background and a dismiss callback built on the events relay; onShow
        // and onHide delegate to it.
        attachController = new ViewController(content, background, null, new DismissLambda(events), 4, null);

        this.buttonsByOption = kotlin.collections.MapsKt.mapOf(
            new Pair<>(TipSelector.TipOption.FIRST, binding.firstTip),
            new Pair<>(TipSelector.TipOption.SECOND, binding.secondTip),
            new Pair<>(TipSelector.TipOption.THIRD, binding.thirdTip),
            new Pair<>(TipSelector.TipOption.FORTH, binding.forthTip),
            new Pair<>(TipSelector.TipOption.NONE, binding.noTip),
            new Pair<>(TipSelector.TipOption.CUSTOM, binding.customTip)
        );

        TipSelectorView view = this;

        this.root = binding3.root;
        binding.closeButton.setOnClickListener(new ClickListener(binding3, view, 0));
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 0));

        // Each handler holds this view and its own map entry, so one handler class serves all six
        // options.
        for (Map.Entry<TipSelector.TipOption, SelectButton> entry : buttonsByOption.entrySet()) {
            entry.getValue().setOnClickListener(new ClickHandler(view, entry, 0));
        }

        binding3.customTipInput.addTextChangedListener(new CurrencyTextWatcher2(view, binding3));
        // The default selection goes through the events relay, so an observer must be subscribed
        // within 250 ms to receive it.
        this.root.postDelayed(new DefaultSelectionRunnable(this), 250L);
    }

    @Override
    public void accept(AddTipViewModel.ViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        // A cancelled model changes nothing on screen; it only drops a keyboard show that is still
        // pending.
        if (vm.isCancelled) {
            root.removeCallbacks(hideCustomInputRunnable);
        } else {
            TipSelectBinding binding3 = this.binding;
            // True for the first non-cancelled model, and again for later ones while the currency
            // stays null.
            final boolean haveInitialState = selectedCurrency == null;
            selectedCurrency = vm.currency;

            if (haveInitialState) {
                AppCompatEditText customTipInput = binding3.customTipInput;
                // Writing the field's own text back fires the text watcher from the constructor
                // again, now that a currency is stored.
                customTipInput.setText(customTipInput.getText());
            }

            if (vm.tipSelected == null) {
                this.clearSelection();
            } else {
                SelectButton button = buttonsByOption.get(vm.tipSelected);
                if (button == null) {
                    timber.log.Timber.e("Button should not be null: %s", button);
                } else if (!button.isChecked()) {
                    this.clearSelection();
                    button.setChecked(true);
                }
            }

            binding3.tipAmount.setText(vm.tipCalculation);


            // For CUSTOM, the button loses its label and the field appears. While loading, the
            // keyboard is hidden and any pending show is cancelled; otherwise the field takes
            // focus and the keyboard opens 400 ms later.
            if (vm.tipSelected == TipSelector.TipOption.CUSTOM) {
                binding3.customTip.setText("");
                binding3.customTipInput.setVisibility(View.VISIBLE);
                if (vm.isLoading) {
                    root.removeCallbacks(hideCustomInputRunnable);

                    Context context = binding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    AppCompatEditText customTipInput = binding3.customTipInput;
                    Intrinsics.checkNotNullExpressionValue(customTipInput, "customTipInput");
                    ViewExtensionsKt.hideKeyboard(context, customTipInput);
                } else {
                    binding3.customTipInput.requestFocus();
                    root.postDelayed(hideCustomInputRunnable, 400L);
                }
            } else {
                // Any other option cancels the pending show, hides the keyboard, restores the
                // custom label and takes the field out of layout.
                root.removeCallbacks(hideCustomInputRunnable);

                Context context = binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                AppCompatEditText customTipInput = binding3.customTipInput;
                Intrinsics.checkNotNullExpressionValue(customTipInput, "customTipInput");
                ViewExtensionsKt.hideKeyboard(context, customTipInput);

                binding3.customTip.setText(com.privovik.SquireDapper.R.string.tips_custom);
                binding3.customTipInput.setVisibility(View.GONE);
            }

            // A non-empty list needs at least four entries, one per percentage button; with fewer,
            // get throws IndexOutOfBoundsException. An empty list keeps the old labels.
            if (!vm.tipPercents.isEmpty()) {
                binding3.firstTip.setText(vm.tipPercents.get(0).getPercentage() + "%");
                binding3.secondTip.setText(vm.tipPercents.get(1).getPercentage() + "%");
                binding3.thirdTip.setText(vm.tipPercents.get(2).getPercentage() + "%");
                binding3.forthTip.setText(vm.tipPercents.get(3).getPercentage() + "%");
            }

            ProcessingIndicator processing = binding3.processing;
            Intrinsics.checkNotNullExpressionValue(processing, "processing");
            ViewExtensionsKt.setVisible(processing, vm.isLoading);
            binding3.processing.setLoading(vm.isLoading);
        }

    }

    @Override
    public ViewGroup getContainer() {
        return root;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return root;
    }

    /**
     * accept calls this before checking a new button and when no tip is selected.
     */
    public final void clearSelection() {
        binding.firstTip.setChecked(false);
        binding.secondTip.setChecked(false);
        binding.thirdTip.setChecked(false);
        binding.forthTip.setChecked(false);
        binding.noTip.setChecked(false);
        binding.customTip.setChecked(false);
    }

    @Override
    public void onShow() {
        this.attachController.onShow();
    }

    @Override
    public void onHide() {
        this.attachController.onHide();
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super AddTipViewModel.Action> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.events.subscribe(p0);
    }

    /**
     * Ignores its argument and always returns the shared AddTipViewFactory instance.
     */
    public static final class VoidFunction implements TipSelector.ViewFactory {
        @Override
        public kotlin.jvm.functions.Function1<? super android.view.ViewGroup, ? extends AddTipViewModel> invoke(Void o) {
            return AddTipViewFactory.INSTANCE;
        }
    }
}
