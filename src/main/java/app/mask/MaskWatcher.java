/*
 * TextWatcher that runs each edit of a TextView through a decoro MaskImpl and writes the formatted
 * result back. beforeTextChanged snapshots the old text and fills state with the edit's start,
 * counts and flag bits; onTextChanged replays the edit on the mask and stores the new cursor in
 * state; afterTextChanged replaces the field's text with the mask's text and places that cursor.
 * selfEditing makes all three ignore the watcher's own writes.
 */
package app.mask;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.TextView;

import ru.tinkoff.decoro.Mask;
import ru.tinkoff.decoro.MaskImpl;

public class MaskWatcher implements TextWatcher {
   /**
    * Live copy that edits are applied to; refreshMask rebuilds it from the maskImpl template.
    */
   public Mask mask;
   public MaskImpl maskImpl;
   public boolean forceApply;
   public TextView textView;
   public CharSequence previousText;
   public MaskState state = new MaskState();
   /**
    * Set around the watcher's own replace and setText calls, which fire these callbacks again;
    * without it those writes would reach the mask.
    */
   public boolean selfEditing = false;
   /**
    * Set when an edit leaves the text identical; afterTextChanged then skips once and clears it.
    */
   public boolean textUnchanged = false;

   public MaskWatcher(final MaskImpl maskImpl) {
      this.maskImpl = maskImpl;
      this.refreshMask();
   }

   public final void ensureMask() {
      if (this.mask == null) {
         throw new IllegalStateException("Mask cannot be null at this point. Check maybe you forgot to call refreshMask()");
      }
   }

   public final void setCursor(final int cursor) {
      // Only an EditText holds a selection; positions past the end are ignored.
      if (textView instanceof final EditText editText && cursor <= textView.length()) {
         editText.setSelection(cursor);
      }
   }

   @Override
   public String toString() {
      return mask == null ? "" : mask.toString();
   }

   @Override
   public void afterTextChanged(final Editable text) {
      if (selfEditing || mask == null || textUnchanged) {
         textUnchanged = false;
         return;
      }

      String content = mask.toString();

      int cursor = state.cursor;

      if (!content.equals(text.toString())) {
         SpannableStringBuilder ssb = null;

         // Keep the IME's composing span over the rewritten text
         int composingStart = BaseInputConnection.getComposingSpanStart(text);
         // The composing region ends at the new cursor, clamped to the text length; a cursor of -1
         // skips the span rebuild.
         int composingEnd = cursor > text.length() ? text.length() : cursor;

         if (composingStart != -1 && composingEnd != -1) {
            ssb = new SpannableStringBuilder();
            ssb.append(content.substring(0, composingStart));
            SpannableString composing = new SpannableString(content.substring(composingStart, composingEnd));
            BaseInputConnection.setComposingSpans(composing);
            ssb.append(composing);
            ssb.append(content.substring(composingEnd, content.length()));
         }

         selfEditing = true;
         // Replaces the whole text at once; selfEditing makes the nested callbacks this fires
         // return early.
         text.replace(0, text.length(), (ssb != null) ? ssb : content, 0, content.length());
         selfEditing = false;
      }

      if (cursor >= 0 && cursor <= text.length()) {
         setCursor(cursor);
      }

      previousText = null;
   }

   public void refreshMask() {

      boolean initial = mask == null;
      mask = new MaskImpl(maskImpl);

      ensureMask();
      state = new MaskState();

      // The first build leaves the view untouched unless forceApply is set; later rebuilds
      // overwrite the view with fresh mask text and move the cursor.
      if (!initial || forceApply) {
         if (textView == null) {
            return;
         }
         selfEditing = true;
         String value = mask.toString();
         if (textView instanceof EditText) {
            Editable text = (Editable) textView.getText();
            text.replace(0, text.length(), value, 0, value.length());
         } else {
            textView.setText(value);
         }
         setCursor(((MaskImpl) mask).getInitialInputPosition());
         selfEditing = false;
      }
   }

   @Override
   public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      if (selfEditing || mask == null) {
         return;
      }
      // Copied so onTextChanged can compare the text before and after.
      previousText = new String(s.toString());

      state.start = start;
      state.inserted = 0;
      state.flags = 0;
      state.removed = 0;
      state.cursor = -1;

      // Per the TextWatcher contract, after counts new characters and count the replaced ones, so
      // removed holds the new length and inserted the replaced length.
      if (after > 0) {
         state.flags = 1;
         state.removed = after;
      }

      if (count > 0) {
         state.flags = state.flags | (1 << 1);
         state.inserted = count;
      }

      boolean adjusted = state.removed > 0 && state.inserted > 0;
      adjusted = adjusted && state.removed < state.inserted;
      state.adjusted = adjusted;
   }

   @Override
   public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

      if (selfEditing || mask == null) {
         return;
      }

      CharSequence subseq = null;

      if (state.hasRemoved()) {
         subseq = s.subSequence(state.start, state.start + state.removed);

         // Example: replacing "abc" at start 0 with "ab" gives removed=2, inserted=3; the first
         // two characters match, so inserted becomes 1, start 2, and bit 0 is cleared.
         if (state.adjusted) {
            // The new text repeats the old one at the same place: move past it and drop flag bit 1
            CharSequence remove = previousText.subSequence(state.start, state.start + state.removed);
            if (remove.equals(subseq)) {
               int n = subseq.length();
               state.inserted = state.inserted - state.removed;
               state.start = state.start + n;
               state.flags = state.flags & ~(1 << 0);
            }
         }
      }

      textUnchanged = previousText.equals(s.toString());

      if (!textUnchanged) {
         if ((state.flags & (1 << 1)) == (1 << 1)) {
            if (!state.hasRemoved()) {
               // Bit 1 means characters were replaced; they are removed backwards from the last
               // replaced index, start+inserted-1.
               state.cursor = ((MaskImpl) mask).removeBackwards(state.start + state.inserted - 1, state.inserted);
            } else {
               state.cursor = ((MaskImpl) mask).removeBackwardsWithoutHardcoded(state.start + state.inserted - 1, state.inserted);
            }
         }

         if (state.hasRemoved()) {
            // Runs after removal, so its cursor overrides the one removal returned.
            state.cursor = ((MaskImpl) mask).insertAt(state.start, subseq, true);
         }
      }
   }
}
