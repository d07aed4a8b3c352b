/*
 * Answers every editor action on the field it is attached to by hiding the keyboard and clearing
 * focus, whatever action or key event arrives.
 */
package addtip;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.privovik.common.utils.ViewExtensionsKt;

public final class HideKeyboardOnEditorAction implements TextView.OnEditorActionListener {
    /**
     * A stateless shared instance.
     */
    public static final HideKeyboardOnEditorAction instance = new HideKeyboardOnEditorAction();

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        final Context context = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "v.context");
        ViewExtensionsKt.hideKeyboard(context, textView);
        textView.clearFocus();
        // Returning true marks the action as handled.
        return true;
    }
}
