/*
 * Gives typed access to the views of the fragment_account_disabled layout. A caller inflates the
 * layout through an inflate overload or passes an existing root to bind. bind finds each required
 * child by ID and builds an immutable binding. If a child is missing, bind throws a
 * NullPointerException naming that ID, so every field of a returned binding is non-null and the
 * root is a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;
import com.privovik.squireui.images.SquireAvatarView;

public final class FragmentAccountDisabledBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final SquireAvatarView barberAvatar;
  public final TextView barberDisableDate;
  public final TextView barberEmail;
  public final TextView barberName;
  public final TextView barberPhone;
  public final SecondaryButton buttonCancel;
  public final PrimaryButton buttonRestoreAccount;
  public final LinearLayout container;

  public FragmentAccountDisabledBinding(FrameLayout rootView, SquireAvatarView barberAvatar, TextView barberDisableDate, TextView barberEmail, TextView barberName, TextView barberPhone, SecondaryButton buttonCancel, PrimaryButton buttonRestoreAccount, LinearLayout container) {
    this.rootView = rootView;
    this.barberAvatar = barberAvatar;
    this.barberDisableDate = barberDisableDate;
    this.barberEmail = barberEmail;
    this.barberName = barberName;
    this.barberPhone = barberPhone;
    this.buttonCancel = buttonCancel;
    this.buttonRestoreAccount = buttonRestoreAccount;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDisabledBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand below, so the value returned is
    // the layout's own root, not the parent. The parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_account_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDisabledBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for in id before the lookup, so a null result
    // that breaks out of this block leaves id on the first missing view. For example, if
    // barberEmail is absent, the avatar and date lookups succeed, id holds R.id.barberEmail, and
    // the later views are never searched.
    missingId: {
      id = R.id.barberAvatar;
      SquireAvatarView barberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barberAvatar == null) {
        break missingId;
      }

      id = R.id.barberDisableDate;
      TextView barberDisableDate = ViewBindings.findChildViewById(rootView, id);
      if (barberDisableDate == null) {
        break missingId;
      }

      id = R.id.barberEmail;
      TextView barberEmail = ViewBindings.findChildViewById(rootView, id);
      if (barberEmail == null) {
        break missingId;
      }

      id = R.id.barberName;
      TextView barberName = ViewBindings.findChildViewById(rootView, id);
      if (barberName == null) {
        break missingId;
      }

      id = R.id.barberPhone;
      TextView barberPhone = ViewBindings.findChildViewById(rootView, id);
      if (barberPhone == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      SecondaryButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonRestoreAccount;
      PrimaryButton buttonRestoreAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestoreAccount == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new FragmentAccountDisabledBinding((FrameLayout) rootView, barberAvatar, barberDisableDate, barberEmail, barberName, barberPhone, buttonCancel, buttonRestoreAccount, container);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // names the missing layout child.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
