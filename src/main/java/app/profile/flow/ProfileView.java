/*
 * Renders the profile screen from a ProfileViewModel and exposes the user's taps as a stream of
 * ProfileFeature wishes. The constructor wires each button to a click listener that holds this
 * view, and observers subscribe through the events relay. Each call to accept applies one full
 * model: keyboard visibility, visible rows, name fields, avatar and text lines. Child nodes are
 * placed in the root view group.
 */
package app.profile.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.clicks.CommonClickListener;
import app.edit.clicks.EditClickListener;
import app.form.clicks.FormClickListener;
import app.routing.clicks.RoutingActionListener;
import app.routing.clicks.RoutingClickListener;
import app.screen.clicks.ScreenActionListener;
import app.touch.PressTouchListener;
import databinding.ProfileBinding;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Suppressed because a touch listener is set on the avatar button.
 */
@SuppressLint({"ClickableViewAccessibility"})
public final class ProfileView implements ProfileView2, ObservableSource<ProfileFeature.Wish> {
    public final ProfileBinding binding;
    public final PublishRelay<ProfileFeature.Wish> events;
    public final ViewGroup root;

    // Ignores its input and always returns ProfileViewFactory.INSTANCE.
    public static final class VoidStateMapper implements ProfileView2.ProfileViewListener {
        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            Void unused = (Void) obj;
            return ProfileViewFactory.INSTANCE;
        }
    }

    public ProfileView(ProfileBinding binding, PublishRelay events, int flags) {
        // When bit 2 of flags is set, a new relay is created and the events argument is ignored.
        PublishRelay eventRelay = (flags & 2) != 0 ? PublishRelay.create() : events;
        this.binding = binding;
        this.events = eventRelay;
        this.root = binding.root;
        // Each listener holds this view, so taps can reach the events relay that subscribers
        // observe.
        binding.avatarButton.setOnClickListener(new CommonClickListener(this, 11));
        binding.avatarButton.setOnTouchListener(new PressTouchListener(0.0f, 1, null));
        binding.deleteAccount.setOnClickListener(new RoutingClickListener(this, 9));
        binding.editEmail.setOnClickListener(new ScreenActionListener(this, 11));
        binding.editPhone.setOnClickListener(new FormClickListener(this, 7));
        binding.notifications.setOnClickListener(new RoutingActionListener(this, 10));
        // The save listener also receives the binding.
        binding.profileSave.setOnClickListener(new EditClickListener(this, binding, 5));
    }

    @Override
    public void accept(ProfileView2.ProfileViewModel obj) {
        ProfileView2.ProfileViewModel viewModel = (ProfileView2.ProfileViewModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        ProfileBinding profileBinding = this.binding;
        RowAction rowAction = profileBinding.editEmail;
        Intrinsics.checkNotNullExpressionValue(rowAction, "binding.editEmail");
        // The email row and the view field are hidden on every render, whatever the model holds.
        ViewExtensionsKt.setVisible(rowAction, false);
        View view = profileBinding.view;
        Intrinsics.checkNotNullExpressionValue(view, "binding.view");
        ViewExtensionsKt.setVisible(view, false);
        // Focuses the first-name field with the keyboard when the model asks for it. Otherwise the
        // keyboard is hidden and both name fields lose focus.
        if (viewModel.keyboardVisible) {
            Context context = ViewExtensionsKt.getContext2(profileBinding);
            AppCompatEditText appCompatEditText = profileBinding.editName;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.editName");
            ViewExtensionsKt.showKeyboard(context, appCompatEditText);
        } else {
            Context context = ViewExtensionsKt.getContext2(profileBinding);
            ConstraintLayout constraintLayout = profileBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            ViewExtensionsKt.hideKeyboard(context, constraintLayout);
            profileBinding.editName.clearFocus();
            profileBinding.editLastName.clearFocus();
        }
        PrimaryButton primaryButton = profileBinding.profileSave;
        Intrinsics.checkNotNullExpressionValue(primaryButton, "profileSave");
        ViewExtensionsKt.setVisible(primaryButton, viewModel.saveVisible);
        TextView textView = profileBinding.deleteAccount;
        Intrinsics.checkNotNullExpressionValue(textView, "deleteAccount");
        ViewExtensionsKt.setVisible(textView, viewModel.deleteAccountVisible);
        // Text is set only when it differs, so a render does not overwrite what the user is typing
        // with the same value.
        if (!Intrinsics.areEqual(String.valueOf(profileBinding.editName.getText()), viewModel.name)) {
            profileBinding.editName.setText(viewModel.name);
        }
        if (!Intrinsics.areEqual(String.valueOf(profileBinding.editLastName.getText()), viewModel.lastName)) {
            profileBinding.editLastName.setText(viewModel.lastName);
        }
        // Reloads the avatar on every render with the model's initials and URL.
        profileBinding.avatar.setState(new SquireAvatarView.AvatarState.Load(viewModel.initials, viewModel.avatarUrl));
        profileBinding.primaryText.setText(viewModel.primaryText);
        profileBinding.secondaryText.setText(viewModel.secondaryText);
    }

    public ViewGroup getAndroidView() {
        return this.root;
    }

    @Override
    public ViewGroup getContainer() {
        return getAndroidView();
    }

    @Override
    public void subscribe(Observer<? super ProfileFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // Subscribers receive only the wishes emitted after they subscribe, because the relay does
        // not replay earlier ones.
        this.events.subscribe(observer);
    }

    // Every child node is placed in the root view group.
    public ViewGroup getParentViewForChild(Node<?> node) {
        Intrinsics.checkNotNullParameter(node, "child");
        return getAndroidView();
    }

    @Override
    public ViewGroup getChildContainer(Node<?> node) {
        return getParentViewForChild(node);
    }
}
