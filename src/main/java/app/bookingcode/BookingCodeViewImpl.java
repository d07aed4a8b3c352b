/*
 * Renders the booking code overlay and turns user input into feature wishes. The constructor wires
 * the overlay controller, the close button, the code field and the unlock button. Text edits
 * become UpdateCode wishes and an overlay dismiss becomes a Dismiss wish, all pushed into one
 * relay that subscribe exposes to the feature. accept redraws the barber name, initials and photo,
 * and sets the status icon, color, text, progress and input state from the lock state. onShow and
 * onHide drive the overlay, and the inflated root serves both as the container and as every
 * child's container.
 */
package app.bookingcode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textview.MaterialTextView;

import app.signup.SignupEventConsumer;

import app.listeners.TextChangeWatcher;
import app.splash2.ClickDispatcher;

import app.ui.scroll.DimensionUtils;
import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

import signup.createaccountsecondstep.EditorActionListener;

import com.privovik.common.utils.ViewExtensionsKt;

import ui.bindings2.FormScrollBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BookingCodeViewImpl implements BookingCodeViewModel, io.reactivex.ObservableSource<BookingCodeFeature.Wish>, ScrollStateCallbacks {
    public final ViewGroup rootView;

    public final FormScrollBinding binding;
    /**
     * Relay for this view's wishes; a PublishRelay does not replay, so a wish sent before the
     * feature subscribes is lost.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<BookingCodeFeature.Wish> featureEvents;
    /**
     * Shows and hides the overlay card over its background and is given a DismissCallback as its
     * dismiss action.
     */
    public final ViewController overlayController;
    /**
     * Returned by events(); StartStopAction connects feature state to it while the view is
     * started.
     */
    public final io.reactivex.functions.Consumer<BookingCodeViewModel.BookingCodeViewEvents> uiEvents;

    /**
     * Returns the shared BookingCodeViewFactory, whatever the argument.
     */
    public static final class ViewProvider implements BookingCodeViewModel.BookingCodeViewFactory {
        @Override
        public kotlin.jvm.functions.Function1<? super android.view.ViewGroup, ? extends BookingCodeViewModel> invoke(Void object) {
            return app.bookingcode.BookingCodeViewFactory.INSTANCE;
        }
    }

    public BookingCodeViewImpl(FormScrollBinding binding, com.jakewharton.rxrelay2.PublishRelay featureEvents, int i) {
        super();

        // A new relay is made when bit 2 of the defaults mask is set
        com.jakewharton.rxrelay2.PublishRelay relay = (i & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : featureEvents;
        this.binding = binding;
        this.featureEvents = relay;

        // These casts rely on which view BookingCodeViewFactory put in each binding slot; for
        // example, backgroundView holds the overlay card.
        CardView cardView = (CardView) this.binding.backgroundView;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.overlayCard");
        FrameLayout background = (FrameLayout) this.binding.labeledInput;
        Intrinsics.checkNotNullExpressionValue(background, "binding.background");
        Function0<Unit> onDismiss = new DismissCallback(this.featureEvents);
        // The dismiss action sends through featureEvents, so featureEvents has to be set before
        // this line.
        overlayController = new ViewController(cardView, background, null, onDismiss, 4, null);
        this.rootView = (FrameLayout) this.binding.scrollView;


        CloseButton button = (CloseButton) this.binding.secondScrollView;
        // Kind 0 of BookingCodeClickListener hides the keyboard and then the overlay.
        button.setOnClickListener(new BookingCodeClickListener(this.binding, this, 0));

        EditText phoneInput = (EditText) this.binding.phoneInput;
        Intrinsics.checkNotNullExpressionValue(phoneInput, "");

        // Each text change becomes an UpdateCode wish in the relay, so the feature sees the code
        // on every edit, not only on submit.
        phoneInput.addTextChangedListener(new TextChangeWatcher<>(BookingCodeFeature.Wish.UpdateCode::new, wish -> {
            this.featureEvents.accept(wish);
            return Unit.INSTANCE;
        }));
        phoneInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        phoneInput.addOnLayoutChangeListener(new LayoutChangeListener(this));

        this.binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 5));

        // events() hands out this same consumer every time.
        uiEvents = (io.reactivex.functions.Consumer) SignupEventConsumer.IGNORE_PHOTO;
    }

    @Override
    public io.reactivex.functions.Consumer<BookingCodeViewModel.BookingCodeViewEvents> events() {
        return uiEvents;
    }

    @Override
    public void accept(BookingCodeViewModel.BookingCodeViewState object) {
        BookingCodeViewModel.BookingCodeViewState vm = (BookingCodeViewModel.BookingCodeViewState) object;
        Intrinsics.checkNotNullParameter(vm, "vm");

        FormScrollBinding binding = this.binding;

        binding.bodyText.setText(vm.getBarberName());
        binding.headerText.setText(vm.getBarberInitials());

        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide
                .with(ViewExtensionsKt.getContext2(this.binding))
                .load(vm.getBarberPhotoUrl());
        Resources resources = ViewExtensionsKt.getContext2(binding).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context().resources");
        // Center crop runs first, then the corners are rounded by 8 dp converted to pixels, so the
        // rounding applies to the cropped image.
        com.bumptech.glide.load.Transformation[] transformations = {new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimensionUtils.dpToPx(8, resources))
        };
        ((com.bumptech.glide.RequestBuilder) request.transform(transformations))
                .into(this.binding.iconImage);

        int drawableId;
        int colorAttr;
        // The switch is on the ordinal, so reordering the lock state enum changes which branch
        // runs; an ordinal above 3 changes nothing here except the button below.
        switch (vm.getLockState().ordinal()) {
            case 0:
                drawableId = R.drawable.ic_lock;
                colorAttr = android.R.attr.textColorSecondary;

                showStatus(drawableId, colorAttr, R.string.book_code_passcode_enter);
                ((ProcessingIndicator) binding.contentLayout).setLoading(false);
                // The field is enabled only on a change, so a repeated state does not request
                // focus and show the keyboard again on every render.
                if (!((EditText) binding.phoneInput).isEnabled()) {
                    setInputEnabled(true);
                }
                ((CloseButton) binding.secondScrollView).setEnabled(true);
                break;

            case 1:
                // While the code is checked, the field and the close button are locked and the
                // progress indicator runs.
                showStatus(R.drawable.ic_lock, android.R.attr.textColorSecondary, R.string.book_code_passcode_loading);
                ((ProcessingIndicator) binding.contentLayout).setLoading(true);
                if (((EditText) binding.phoneInput).isEnabled()) {
                    setInputEnabled(false);
                }
                ((CloseButton) binding.secondScrollView).setEnabled(false);
                break;

            case 2:
                // Unlocked: open lock icon, with the field and the close button kept disabled.
                drawableId = R.drawable.ic_lock_open;
                colorAttr = android.R.attr.textColorSecondary;

                showStatus(drawableId, colorAttr, R.string.book_code_passcode_unlocked);
                ((ProcessingIndicator) binding.contentLayout).setLoading(false);
                if (((EditText) binding.phoneInput).isEnabled()) {
                    setInputEnabled(false);
                }
                ((CloseButton) binding.secondScrollView).setEnabled(false);
                break;

            case 3:
                // Wrong code: the status uses the theme's error color and the field is opened
                // again for another try.
                showStatus(R.drawable.ic_lock, R.attr.squireColorError, R.string.book_code_passcode_incorrect);
                ((ProcessingIndicator) binding.contentLayout).setLoading(false);
                if (!((EditText) binding.phoneInput).isEnabled()) {
                    setInputEnabled(true);
                }
                ((CloseButton) binding.secondScrollView).setEnabled(true);
                break;

        }
        // Set for every state, whichever lock branch ran.
        binding.primaryButton.setEnabled(vm.getButtonEnabled());
    }

    @Override
    public ViewGroup getContainer() {
        return rootView;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        // Every child is placed in the same root as this view.
        return getContainer();
    }

    /**
     * Enabling is followed by focus and the keyboard; disabling hides the keyboard first, while
     * the field is still enabled, and only then disables it.
     */
    public final void setInputEnabled(boolean isEnabled) {
        EditText phoneInput = (EditText) binding.phoneInput;

        if (isEnabled) {
            phoneInput.setEnabled(true);
            phoneInput.requestFocus();
            Context context = phoneInput.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewExtensionsKt.showKeyboard(context, phoneInput);
            return;
        }
        Context context = phoneInput.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtensionsKt.hideKeyboard(context, phoneInput);
        phoneInput.setEnabled(false);
    }

    public final void showStatus(int drawableId, int colorId, int textId) {
        MaterialTextView materialTextView = binding.footerText;
        materialTextView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        // colorId is a theme attribute resolved against the text view's context; MaterialColors
        // throws with the given message when the theme does not define it.
        ColorStateList color = ColorStateList.valueOf(MaterialColors.getColor(materialTextView.getContext(), colorId, "no error color found"));
        Intrinsics.checkNotNullExpressionValue(color, "valueOf(MaterialColors.g\u2026 \"no error color found\"))");

        // Icon tint and text share the resolved color.
        materialTextView.setCompoundDrawableTintList(color);
        materialTextView.setTextColor(color);
        materialTextView.setText(textId);
    }

    @Override
    public void onShow() {
        overlayController.show();
    }

    @Override
    public void onHide() {
        overlayController.hide();
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super BookingCodeFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // Each observer subscribes to the relay directly, so every observer receives every later
        // wish.
        featureEvents.subscribe(observer);
    }
}
