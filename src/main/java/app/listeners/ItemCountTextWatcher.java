/*
 * Text watcher for the sign-in code input that acts only after an edit: it sends BackPressed when
 * the text is non-empty and its length differs from the code input's item count.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ui.bindings2.SignupFormBinding;

public final class ItemCountTextWatcher implements TextWatcher {
   public final SignupFormBinding binding;
   public final SignInCodeViewImpl presenter;

   public ItemCountTextWatcher(SignupFormBinding binding, SignInCodeViewImpl presenter) {
      super();
      this.binding = binding;
      this.presenter = presenter;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      boolean noSkip = false;
      boolean skip;
      if (editable != null && editable.length() != 0) {
         skip = false;
      } else {
         skip = true;
      }

      // With an item count of 6, text of length 3 sends BackPressed, length 6 sends nothing, and
      // empty or null text also sends nothing.
      if (!skip && editable.length() != this.binding.codeInput.getInput().getItemCount()) {
         skip = noSkip;
      } else {
         skip = true;
      }

      if (!skip) {
         this.presenter.actions.accept(SignInCodeContract.SignInCodeAction.BackPressed.INSTANCE);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
