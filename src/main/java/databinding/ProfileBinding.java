/*
 * Binds the rib_profile layout: an avatar block, first and last name edit fields, email and phone
 * texts with their edit rows, password and notification rows, a save button, close and delete
 * controls, and three dividers. bind looks up eighteen children in a fixed order and passes them
 * to the constructor. The constructor also fills alias fields that point at the same view objects.
 * The ConstraintLayout root appears as rootView, ribProfile and root. A missing child ends bind
 * with a NullPointerException naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;

public final class ProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final SquireAvatarView avatar;
  public final ConstraintLayout avatarContainer;
  public final AppCompatImageView changeAvatar;
  public final RowAction changePassword;
  public final CloseButton close;
  public final TextView deleteAccount;
  public final RowAction editEmail;
  public final AppCompatEditText editLastName;
  public final AppCompatEditText editName;
  /**
   * firstName and lastName are not looked up. The constructor sets them to the editName and
   * editLastName objects, so each pair is one view under two names.
   */
  public final AppCompatEditText firstName;
  public final AppCompatEditText lastName;
  public final RowAction editPhone;
  public final MaterialTextView email;
  public final RowAction notifications;
  public final MaterialTextView phone;
  public final PrimaryButton profileSave;
  public final TextView promptTitle;
  public final ConstraintLayout ribProfile;
  /**
   * The dividers come from the IDs view, view2 and view3, in that order. divider1 is also exposed
   * as the view field.
   */
  public final View divider1;
  public final View divider2;
  public final View divider3;

  /**
   * Parameter order differs from field order: editLastName comes before editName, so a positional
   * caller must pass the last-name field first. The constructor also derives every alias field
   * from these same arguments.
   */
  public ProfileBinding(ConstraintLayout rootView, SquireAvatarView avatar, ConstraintLayout avatarContainer, AppCompatImageView changeAvatar, RowAction changePassword, CloseButton close, TextView deleteAccount, RowAction editEmail, AppCompatEditText editLastName, AppCompatEditText editName, RowAction editPhone, MaterialTextView email, RowAction notifications, MaterialTextView phone, PrimaryButton profileSave, TextView promptTitle, ConstraintLayout ribProfile, View divider1, View divider2, View divider3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.changeAvatar = changeAvatar;
    this.changePassword = changePassword;
    this.close = close;
    this.deleteAccount = deleteAccount;
    this.editEmail = editEmail;
    this.editLastName = editLastName;
    this.editName = editName;
    this.firstName = editName;
    this.lastName = editLastName;
    this.editPhone = editPhone;
    this.email = email;
    this.notifications = notifications;
    this.phone = phone;
    this.profileSave = profileSave;
    this.promptTitle = promptTitle;
    this.ribProfile = ribProfile;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    // These final fields are declared after bind, which Java allows. Each points to a view already
    // stored: root to the layout root, avatarButton to changeAvatar, view to divider1, primaryText
    // to email and secondaryText to phone.
    this.root = rootView;
    this.avatarButton = changeAvatar;
    this.view = divider1;
    this.primaryText = email;
    this.secondaryText = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the return value is the profile root itself.
    // parent, when given, supplies layout parameters and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rib_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first missing child. For
    // example, if editPhone is absent, the nine lookups before it succeed, id is R.id.editPhone,
    // and email onward are never searched.
    missingId: {
      id = R.id.avatar;
      SquireAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.changeAvatar;
      AppCompatImageView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.changePassword;
      RowAction changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.editEmail;
      RowAction editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editLastName;
      AppCompatEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      RowAction editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.notifications;
      RowAction notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.profileSave;
      PrimaryButton profileSave = ViewBindings.findChildViewById(rootView, id);
      if (profileSave == null) {
        break missingId;
      }

      id = R.id.promptTitle;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // rootView is passed twice, filling both rootView and ribProfile with the same
      // ConstraintLayout. The casts throw if the root is another type.
      return new ProfileBinding((ConstraintLayout) rootView, avatar, avatarContainer, changeAvatar, changePassword, close, deleteAccount, editEmail, editLastName, editName, editPhone, email, notifications, phone, profileSave, promptTitle, (ConstraintLayout) rootView, divider1, divider2, divider3);
    }
    // This turns the numeric ID into its package:type/entry name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  /**
   * These alias fields are assigned only in the constructor. Each refers to a view already held by
   * another field, so none has a lookup of its own in bind.
   */
  public final ConstraintLayout root;
  public final AppCompatImageView avatarButton;
  public final View view;
  public final MaterialTextView primaryText;
  public final MaterialTextView secondaryText;
}
