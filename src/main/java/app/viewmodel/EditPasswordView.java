/*
 * Contract for the edit-password view: it emits ChangePasswordStore.Wish values as an observable
 * source and consumes EditPasswordViewModel values to redraw itself. The nested view model is a
 * value type whose equality covers both fields. ViewFactory marks the RibBuilder that produces
 * such views.
 */
package app.viewmodel;

import app.password.ChangePasswordStore;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.view.RibBuilder;
import app.view.RibView;

import io.reactivex.ObservableSource;

public interface EditPasswordView extends RibView, ObservableSource<ChangePasswordStore.Wish>, Consumer<EditPasswordView.EditPasswordViewModel> {

  final class EditPasswordViewModel {
    public final boolean isActive;
    public final String password;

    public EditPasswordViewModel(boolean isActive, String password) {
      Intrinsics.checkNotNullParameter(password, "password");
      this.isActive = isActive;
      this.password = password;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof EditPasswordViewModel)) {
        return false;
      }
      EditPasswordViewModel editPasswordViewModel = (EditPasswordViewModel) other;
      // Equal only when both the flag and the password match.
      if (this.isActive != editPasswordViewModel.isActive) {
        return false;
      }
      return Intrinsics.areEqual(this.password, editPasswordViewModel.password);
    }

    @Override
    public int hashCode() {
      int activeHash = this.isActive ? 1 : 0;
      // Example: isActive true and password "ab" give 1*31 + "ab".hashCode(), which is 31 + 3105 =
      // 3136.
      return (activeHash * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
      return "ViewModel(isActive=" + this.isActive + ", password=" + this.password + ")";
    }
  }

  interface ViewFactory extends RibBuilder {
  }
}
