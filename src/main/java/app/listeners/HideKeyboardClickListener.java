/*
 * Stateless click listener that hides the soft keyboard for whichever view was clicked, using that
 * view's own context; the single shared instance can serve any number of views.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardClickListener implements View.OnClickListener {
   public static final HideKeyboardClickListener instance = new HideKeyboardClickListener();

   @Override
   public final void onClick(View view) {
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "it.context");
      ViewExtensionsKt.hideKeyboard(context, view);
   }
}
