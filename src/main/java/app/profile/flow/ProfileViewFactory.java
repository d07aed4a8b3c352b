/*
 * Inflates the profile layout and wraps its views in a ProfileBinding that is handed to a new
 * ProfileView. invoke takes the parent ViewGroup, inflates R.layout.rib_profile, and looks up each
 * required child by ID in a fixed order, one nested if per view. The binding is built only when
 * every lookup succeeds. The first missing view ends the chain, and the method throws a
 * NullPointerException naming that view's resource. The factory is a stateless singleton, so one
 * instance serves every inflation.
 */
package app.profile.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.textview.MaterialTextView;

import app.alerts.ViewInflateUtils;
import databinding.ProfileBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileViewFactory extends Lambda implements Function1 {
    /**
     * Shared instance; it has no fields, so repeated calls carry no state between them.
     */
    public static final ProfileViewFactory INSTANCE = new ProfileViewFactory();

    public ProfileViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The argument is cast first and checked second, so a non-ViewGroup fails the cast and a
        // null fails the check.
        ViewGroup it = (ViewGroup) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned view is the layout root, and every lookup below searches beneath it.
        View view = ViewInflateUtils.inflateView(it, R.layout.rib_profile, it, false);
        // id is updated before each lookup, so when a lookup returns null it still holds the
        // failing ID for the error message at the end.
        int id = R.id.avatar;
        SquireAvatarView avatar = (SquireAvatarView)ViewBindings.findChildViewById(view, id);
        // Each check nests the next lookup, so one null result skips all remaining lookups and
        // falls through every if to the throw.
        if (avatar != null) {
            id = R.id.avatarContainer;
            // Example: if avatar is found but avatarContainer is not, id stays
            // R.id.avatarContainer and the thrown message names that resource.
            ConstraintLayout avatarContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (avatarContainer != null) {
                id = R.id.changeAvatar;
                AppCompatImageView changeAvatar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                if (changeAvatar != null) {
                    id = R.id.changePassword;
                    RowAction changePassword = (RowAction)ViewBindings.findChildViewById(view, id);
                    if (changePassword != null) {
                        id = R.id.close;
                        CloseButton close = (CloseButton)ViewBindings.findChildViewById(view, id);
                        if (close != null) {
                            id = R.id.deleteAccount;
                            TextView deleteAccount = (TextView)ViewBindings.findChildViewById(view, id);
                            if (deleteAccount != null) {
                                id = R.id.editEmail;
                                RowAction editEmail = (RowAction)ViewBindings.findChildViewById(view, id);
                                if (editEmail != null) {
                                    id = R.id.editLastName;
                                    AppCompatEditText editLastName = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
                                    if (editLastName != null) {
                                        id = R.id.editName;
                                        AppCompatEditText editName = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
                                        if (editName != null) {
                                            id = R.id.editPhone;
                                            RowAction editPhone = (RowAction)ViewBindings.findChildViewById(view, id);
                                            if (editPhone != null) {
                                                id = R.id.email;
                                                MaterialTextView email = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                if (email != null) {
                                                    id = R.id.notifications;
                                                    RowAction notifications = (RowAction)ViewBindings.findChildViewById(view, id);
                                                    if (notifications != null) {
                                                        id = R.id.phone;
                                                        MaterialTextView phone = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                        if (phone != null) {
                                                            id = R.id.profileSave;
                                                            PrimaryButton profileSave = (PrimaryButton)ViewBindings.findChildViewById(view, id);
                                                            if (profileSave != null) {
                                                                id = R.id.promptTitle;
                                                                TextView promptTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (promptTitle != null) {
                                                                    // The root is cast only after promptTitle is found;
                                                                    // a root that is not a ConstraintLayout throws
                                                                    // ClassCastException here instead of the
                                                                    // missing-view error.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout)(view);
                                                                    // The IDs view, view2 and view3 are fetched as plain
                                                                    // Views with no class check and kept as the three
                                                                    // dividers.
                                                                    id = R.id.view;
                                                                    View divider1 = ViewBindings.findChildViewById(view, id);
                                                                    if (divider1 != null) {
                                                                        id = R.id.view2;
                                                                        View divider2 = ViewBindings.findChildViewById(view, id);
                                                                        if (divider2 != null) {
                                                                            id = R.id.view3;
                                                                            View divider3 = ViewBindings.findChildViewById(view, id);
                                                                            if (divider3 != null) {
                                                                                // Argument order must match ProfileBinding's
                                                                                // constructor; the root layout is passed twice,
                                                                                // first as the binding root and again in the slot
                                                                                // after promptTitle.
                                                                                ProfileBinding binding = new ProfileBinding(
                                                                                        constraintLayout,
                                                                                        avatar,
                                                                                        avatarContainer,
                                                                                        changeAvatar,
                                                                                        changePassword,
                                                                                        close,
                                                                                        deleteAccount,
                                                                                        editEmail,
                                                                                        editLastName,
                                                                                        editName,
                                                                                        editPhone,
                                                                                        email,
                                                                                        notifications,
                                                                                        phone,
                                                                                        profileSave,
                                                                                        promptTitle,
                                                                                        constraintLayout,
                                                                                        divider1,
                                                                                        divider2,
                                                                                        divider3
                                                                                );
                                                                                // Reached only when all eighteen child lookups
                                                                                // returned non-null views.
                                                                                return new ProfileView(binding, null, 2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, with id holding the ID that returned null.
        String missingId = "Missing required view with ID: ";
        // getResourceName turns the numeric ID into its full resource name, so the message shows
        // the prefix followed by the missing view's package, type and entry name.
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(id)));
    }
}
