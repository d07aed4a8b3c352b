/*
 * Base renderer that memoizes one int per decoration. getCachedValue returns the stored value for
 * a decoration, or on the first request calls the supplied function once and stores its result.
 * drawDecoration only checks its arguments for null and draws nothing.
 */
package recyclerview.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CachedIntDecorationRenderer<T extends Decoration> implements DecorationRenderer<T> {

    /**
     * Keyed by decoration equality with no eviction; a later call with a different function for
     * the same decoration still returns the first stored value.
     */
    public final Map<Decoration, Integer> intCache = new LinkedHashMap<>();


    public final int getCachedValue(T decoration, Function0<Integer> value) {
        Integer cached = this.intCache.get(decoration);
        if (cached == null) {
            cached = value.invoke();
            this.intCache.put(decoration, cached);
        }
        return cached.intValue();
    }

    @Override
    public void drawDecoration(Canvas c, View view, RecyclerView parent, RecyclerView.State state, T decoration) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
