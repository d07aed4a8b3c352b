/*
 * A function that holds no state. Given a parent ViewGroup, it returns a LayoutInflater built from
 * that parent's context. An argument that is not a ViewGroup fails with ClassCastException.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

public final class ViewGroupLayoutInflaterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ViewGroupLayoutInflaterFactory INSTANCE = new ViewGroupLayoutInflaterFactory();

    public ViewGroupLayoutInflaterFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
