/*
 * Gets a LayoutInflater from a parent view's context, failing fast on a null parent or a null
 * inflater with messages built from caller-given names. Four more entry points under other names
 * delegate to inflaterFrom and behave identically.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFactory {

    /**
     * parameterName labels the null-parent error, expression the null-result error.
     */
    public static LayoutInflater inflaterFrom(ViewGroup parent, String parameterName, String expression) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    public static LayoutInflater layoutInflaterFrom(ViewGroup parent, String parameterName, String expression) {
        return inflaterFrom(parent, parameterName, expression);
    }

    public static LayoutInflater create(ViewGroup parent, String parameterName, String expression) {
        return inflaterFrom(parent, parameterName, expression);
    }

    public static LayoutInflater inflate(ViewGroup parent, String parameterName, String expression) {
        return inflaterFrom(parent, parameterName, expression);
    }

    public static LayoutInflater fromParent(ViewGroup parent, String parameterName, String expression) {
        return inflaterFrom(parent, parameterName, expression);
    }
}
