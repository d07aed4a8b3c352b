/*
 * Gets a LayoutInflater from a parent's context, checking the parent and the result for null, with
 * caller-given names used in the error messages.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class InflaterUtils {
    public static LayoutInflater from(ViewGroup parent, String str, String str2) {
        Intrinsics.checkNotNullParameter(parent, str);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, str2);
        return inflater;
    }
}
