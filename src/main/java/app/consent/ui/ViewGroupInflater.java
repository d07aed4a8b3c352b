/*
 * Stateless function that maps a parent ViewGroup to whatever ViewBindingFactory.inflaterFrom
 * returns for that parent. Because it keeps no state, the single INSTANCE can be shared.
 */
package app.consent.ui;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {
        public static final ViewGroupInflater INSTANCE = new ViewGroupInflater();

        public ViewGroupInflater() {
            super(1);
        }

        public Object invoke(Object obj) {
            ViewGroup viewGroup = (ViewGroup) obj;
            return ViewBindingFactory.inflaterFrom(viewGroup, "parent", "from(parent.context)");
        }

}
