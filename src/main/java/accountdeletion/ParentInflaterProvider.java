/*
 * Function object that turns a parent ViewGroup into the LayoutInflater used for inflating rows,
 * obtained through ViewBindingFactory.layoutInflaterFrom. The shared INSTANCE holds no state.
 */
package accountdeletion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.alerts.ViewBindingFactory;

public final class ParentInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider();

    public ParentInflaterProvider() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return ViewBindingFactory.layoutInflaterFrom(parent, "parent", "from(parent.context)");
    }
}
