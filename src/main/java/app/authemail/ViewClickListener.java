/*
 * Provides shared, stateless click listeners chosen by kind. Kind 0 hides the soft keyboard using
 * the clicked view's context, kind 1 writes a debug line through Timber, and any other kind does
 * nothing.
 */
package app.authemail;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Preset instances let callers share one listener object per behaviour instead of creating one
     * per view.
     */
    public static final ViewClickListener COPY = new ViewClickListener(0);

    public static final ViewClickListener LOG = new ViewClickListener(1);

    public static final ViewClickListener NOOP = new ViewClickListener(2);

    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                ViewExtensionsKt.hideKeyboard(context, view);
                return;
            case 1:
                timber.log.Timber.Forest.d("Click was caught");
                return;
            default:
                return;
        }
    }
}
