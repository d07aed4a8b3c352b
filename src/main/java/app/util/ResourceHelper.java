/*
 * Resolves a pixel value through a view's Resources and offers two small arithmetic and string
 * helpers. None of them keeps state.
 */
package app.util;

import android.content.res.Resources;
import android.view.View;

import app.ui.scroll.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper {
    /**
     * key is only the text reported if getResources returns null; defaultValue is converted by
     * DimensionUtils using the view's resources.
     */
    public static int resolveResource(View view, String key, int defaultValue) {
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, key);
        return DimensionUtils.toPixels(defaultValue, resources);
    }

    /**
     * Computes multiplier * value + extra + offset with wrapping long arithmetic; for example
     * value 3, multiplier 31, offset 7 and extra 1 give 101.
     */
    public static long mixHash(long value, long multiplier, long offset, long extra) {
        return multiplier * value + extra + offset;
    }

    /**
     * Builds string, min and suffix in that order, so "item", 2, "x" gives "item2x".
     */
    public static StringBuilder joinWithIndex(String string, int min, String suffix) {
        return new StringBuilder().append(string).append(min).append(suffix);
    }
}
