/*
 * Returns the LayoutInflater for a parent ViewGroup, obtained from the parent's context through
 * ViewBindingFactory. A single shared instance with no state serves every call made with it.
 */
package app.booking.chooseBarber;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final SelectionParentInflater INSTANCE = new SelectionParentInflater();

    public SelectionParentInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return ViewBindingFactory.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
    }
}
