/*
 * Singleton function that returns a LayoutInflater built from the parent view's context, so the
 * cell inflaters create views with that context and its theme.
 */
package app.booking.chooseBarber;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the layout inflater of the parent view's context.
 */
public final class ParentInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * The function holds no state, so one shared instance serves every parent.
     */
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory();

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        return ViewBindingFactory.layoutInflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public ParentInflaterFactory() {
        super(1);
    }
}
