/*
 * Renders the add-tip screen and turns its controls into actions. accept draws each new view
 * model, and the view pushes actions into its relay, which subscribers reach through subscribe.
 * The apply button sends Done, and the custom input sends UpdateCustomTip with the typed amount
 * through CurrencyTextWatcher. The currency field is shared with that watcher, which formats
 * nothing until accept has stored a currency. lastViewModel lets accept skip a model equal to the
 * one it last drew.
 */
package addtip;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.SelectButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Currency;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.environment.ClickHandler;
import ui.bindings2.AddTipBinding;

public final class AddTipView implements AddTipViewModel, io.reactivex.ObservableSource<AddTipViewModel.Action>, io.reactivex.functions.Consumer<AddTipViewModel.ViewModel> {
    /**
     * Null until the first accepted model, then replaced by every accepted model's currency.
     */
    public Currency currency;
    /**
     * The last model fully drawn; accept compares each new model against it.
     */
    public AddTipViewModel.ViewModel lastViewModel;

    public final AddTipBinding binding;
    public final com.jakewharton.rxrelay2.PublishRelay<AddTipViewModel.Action> events;
    public final ViewGroup rootView;
    /**
     * Six entries, one per option, built once; the render loops enable or disable every button
     * through this map.
     */
    public final Map<AddTipViewModel.TipOption, SelectButton> tipButtons;

    public AddTipView(AddTipBinding binding, com.jakewharton.rxrelay2.PublishRelay events, int mask) {
        // a relay is only created when bit 2 of the mask asks for the default one
        com.jakewharton.rxrelay2.PublishRelay relay = (mask & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : events;
        this.binding = binding;

        this.events = relay;

        Map<AddTipViewModel.TipOption, SelectButton> mapOf = kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair<>(AddTipViewModel.TipOption.FIRST, this.binding.tip1),
                new kotlin.Pair<>(AddTipViewModel.TipOption.SECOND, this.binding.tip2),
                new kotlin.Pair<>(AddTipViewModel.TipOption.THIRD, this.binding.tip3),
                new kotlin.Pair<>(AddTipViewModel.TipOption.FORTH, this.binding.tip4),
                new kotlin.Pair<>(AddTipViewModel.TipOption.NONE, this.binding.tipNone),
                new kotlin.Pair<>(AddTipViewModel.TipOption.CUSTOM, this.binding.tipCustom)
        );
        this.tipButtons = mapOf;

        ViewGroup withClasses = this.binding.root;
        this.rootView = withClasses;

        // Goes to case 0 of DispatchingClickListener, which pushes Done into this view's relay.
        this.binding.applyButton.setOnClickListener(new DispatchingClickListener(this, 0));
        this.binding.closeButton.setOnClickListener(new ClickHandler(this, 1));
        Set<Map.Entry<AddTipViewModel.TipOption, SelectButton>> buttons = mapOf.entrySet();
        for (Map.Entry<AddTipViewModel.TipOption, SelectButton> button : buttons) {
            final SelectButton selectButton = button.getValue();
            // Each tip button gets its own map entry together with this view, so a click can tell
            // which option it stands for.
            selectButton.setOnClickListener(new promo.appointment.DispatchingClickListener(button, this, 1));
        }
        // The done key raises an editor action, which HideKeyboardOnEditorAction answers by hiding
        // the keyboard and dropping focus; the watcher reformats typed text as it changes.
        this.binding.customTipInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.binding.customTipInput.setOnEditorActionListener(HideKeyboardOnEditorAction.instance);
        this.binding.customTipInput.addTextChangedListener(new CurrencyTextWatcher(this, this.binding));
    }

    @Override
    public void onShow() {
    }

    @Override
    public void accept(AddTipViewModel.ViewModel input) {
        AddTipViewModel.ViewModel vm = (AddTipViewModel.ViewModel) input;
        AddTipViewModel.TipOption custom = AddTipViewModel.TipOption.CUSTOM;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");

        // The equality test is null-safe, so the first model always passes it. A cancelled model
        // is ignored and does not replace lastViewModel.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastViewModel, vm) && !vm.isCancelled) {
            boolean firstCurrency;
            if (this.currency == null) {
                firstCurrency = true;
            } else {
                firstCurrency = false;
            }

            this.currency = vm.currency;
            // An empty input still equals the watcher's last text of "", so the re-applied text is
            // formatted only when something was typed before a currency arrived.
            if (firstCurrency) {
                // re-apply the text so it gets formatted with the now known currency
                AppCompatEditText textInputEditText = this.binding.customTipInput;
                textInputEditText.setText(textInputEditText.getText());
            }

            AddTipBinding viewBinding = this.binding;
            AddTipViewModel.TipOption tipSelected = vm.tipSelected;
            // A model with no selection unchecks every button.
            if (tipSelected == null) {
                this.clearTipSelection();
            } else {
                SelectButton currentTipButton = this.tipButtons.get(tipSelected);
                // A missing button is logged and the selection is left as it is; the keyboard step
                // below still runs.
                if (currentTipButton == null) {
                    timber.log.Timber.e("Button should not be null: %s", currentTipButton);
                } else if (!currentTipButton.isChecked()) {
                    this.clearTipSelection();
                    currentTipButton.setChecked(true);
                }

                // Any option other than custom hides the keyboard from the root view.
                if (tipSelected != custom) {
                    Context newCardView = rootView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newCardView, "androidView.context");
                    ViewExtensionsKt.hideKeyboard(newCardView, rootView);
                }
            }

            viewBinding.detailedTip.setText(vm.tipCalculation);
            boolean hidden;
            // For custom, the custom button's label is blanked and the input shown (0 is VISIBLE);
            // otherwise the label is restored and the input removed (8 is GONE).
            if (vm.tipSelected == custom) {
                viewBinding.tipCustom.setText("");
                viewBinding.customTipInput.setVisibility(0);
                int check;
                Context cardView;
                AppCompatEditText textInputEditText;
                // While loading, every button is disabled, the custom one included.
                if (vm.isLoading) {
                    Iterator<Map.Entry<AddTipViewModel.TipOption, SelectButton>> iterator = this.tipButtons.entrySet().iterator();

                    while (iterator.hasNext()) {
                        SelectButton btn = iterator.next().getValue();
                        btn.setEnabled(false);
                    }
                } else {
                    SelectButton customButton = this.tipButtons.get(custom);
                    // check is 1 when the custom button is still disabled from a loading model.
                    // Example: a custom model with isLoading true followed by the same model with
                    // isLoading false gives check 1, so the keyboard opens again once the buttons
                    // are re-enabled.
                    if (customButton != null && !customButton.isEnabled()) {
                        check = 1;
                    } else {
                        check = 0;
                    }
                    Iterator<Map.Entry<AddTipViewModel.TipOption, SelectButton>> iterator = this.tipButtons.entrySet().iterator();

                    while (iterator.hasNext()) {
                        SelectButton btn = iterator.next().getValue();
                        btn.setEnabled(true);
                    }

                    // Focus is requested on every non-loading custom model, but the keyboard is
                    // shown only when check is 1.
                    viewBinding.customTipInput.requestFocus();
                    if (check != 0) {
                        cardView = binding.root.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView, "binding.root.context");
                        textInputEditText = viewBinding.customTipInput;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "customTipInput");
                        ViewExtensionsKt.showKeyboard(cardView, textInputEditText);
                    }
                }
            } else {
                Iterator<Map.Entry<AddTipViewModel.TipOption, SelectButton>> iterator = this.tipButtons.entrySet().iterator();

                while (iterator.hasNext()) {
                    SelectButton btn = iterator.next().getValue();
                    // Here the buttons follow isLoading directly: true disables all six and false
                    // enables them.
                    btn.setEnabled(!vm.isLoading);
                }

                Context chooseLocationView = binding.root.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chooseLocationView, "binding.root.context");
                AppCompatEditText paymentInformationView = viewBinding.customTipInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paymentInformationView, "customTipInput");
                ViewExtensionsKt.hideKeyboard(chooseLocationView, paymentInformationView);
                viewBinding.tipCustom.setText(R.string.tips_custom);
                viewBinding.customTipInput.setVisibility(8);
            }

            // A non-empty list must hold at least four entries, one per percentage button; an
            // entry with percentage 15 labels its button "15%".
            if (!vm.tipPercents.isEmpty()) {
                viewBinding.tip1.setText(vm.tipPercents.get(0).getPercentage() + "%");
                viewBinding.tip2.setText(vm.tipPercents.get(1).getPercentage() + "%");
                viewBinding.tip3.setText(vm.tipPercents.get(2).getPercentage() + "%");
                viewBinding.tip4.setText(vm.tipPercents.get(3).getPercentage() + "%");
            }

            // Intrinsics (none) and reserveFormView (custom) choose the heading and the detail
            // visibility. NONE gives no_tip with the detail hidden, CUSTOM gives add_tip with the
            // detail hidden, and any other option or null gives add_tip with the detail shown.
            AddTipViewModel.TipOption tips = vm.tipSelected;
            boolean Intrinsics;
            if (tips == AddTipViewModel.TipOption.NONE) {
                Intrinsics = true;
            } else {
                Intrinsics = false;
            }

            boolean reserveFormView;
            if (tips == custom) {
                reserveFormView = true;
            } else {
                reserveFormView = false;
            }

            int zoneView;
            if (!Intrinsics) {
                zoneView = R.string.add_tip;
            }  else {
                zoneView = R.string.no_tip;
            }

            MaterialTextView detailedTip = viewBinding.detailedTip;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(detailedTip, "detailedTip");
            if (Intrinsics || reserveFormView) {
                hidden = true;
            } else {
                hidden = false;
            }
            ViewExtensionsKt.setVisibleOrInvisible(detailedTip, !hidden);

            viewBinding.addTip.setText(zoneView);
            // Stored only after all drawing, so a model whose drawing threw part way is drawn
            // again when it arrives a second time.
            this.lastViewModel = vm;
        }

    }

    @Override
    public void onHide() {
    }

    @Override
    public ViewGroup getContainer() {
        // The same root serves as this view's container and as every child's container, so
        // children share it.
        return rootView;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "child");
        return this.rootView;
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super AddTipViewModel.Action> p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // Subscribes to the relay chosen in the constructor, the caller's unless bit 2 was set.
        this.events.subscribe(p0);
    }

    /**
     * Unchecks all six buttons directly through the binding rather than through the map.
     */
    public final void clearTipSelection() {
        this.binding.tip1.setChecked(false);
        this.binding.tip2.setChecked(false);
        this.binding.tip3.setChecked(false);
        this.binding.tip4.setChecked(false);
        this.binding.tipNone.setChecked(false);
        this.binding.tipCustom.setChecked(false);
    }

    public final int getCustomTip() {
        // Returns the same value as getCustomTipAmount.
        return getCustomTipAmount();
    }

    public final int getCustomTipAmount() {
        // Example: "12 abc" keeps "12" and gives 12. Text with no digits becomes "" and then "0",
        // giving 0. Digits beyond the int range make toIntOrNull return null, which also gives 0.
        String digitOnly = String.valueOf(this.binding.customTipInput.getText()).replaceAll("\\D", "");
        Integer value = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.isBlank(digitOnly) ? "0" : digitOnly);
        return value != null ? value : 0;
    }

    public static final class DefaultViewFactory implements AddTipViewModel.ViewFactory {
        @Override
        public kotlin.jvm.functions.Function1<? super android.view.ViewGroup, ? extends AddTipViewModel> invoke(Void p0) {
            // Ignores its argument and returns the shared inflater, which builds a new AddTipView
            // for each parent.
            return AddTipViewInflater.INSTANCE;
        }
    }
}
