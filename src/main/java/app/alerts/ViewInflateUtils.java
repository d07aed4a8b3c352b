/*
 * Helpers for inflating layouts, plus a few unrelated conversions. The inflate variants differ in
 * where the LayoutInflater comes from. inflateChecked takes one and null-checks it and the root,
 * reporting the given names in the error, while inflateView builds one from the ViewGroup's
 * context.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ViewInflateUtils {
    /**
     * Maps 1 through 4 to an audience name; any other value ends in an exception.
     */
    public static String audienceName(int i2) {
        switch (i2) {
            case 1:
                return "events";
            case 2:
                return "people";
            case 3:
                return "anonymous_people";
            case 4:
                return "groups";
            default:
                throw null;
        }
    }

    /**
     * str and str2 are the parameter names reported if inflater or root is null. root is only
     * checked; the view is inflated into parent and attached to it only when z2 is true.
     */
    public static View inflateChecked(LayoutInflater inflater, String str, ViewGroup root, String str2, int i2, ViewGroup parent, boolean z2) {
        Intrinsics.checkNotNullParameter(inflater, str);
        Intrinsics.checkNotNullParameter(root, str2);
        return inflater.inflate(i2, parent, z2);
    }

    public static View inflate(LayoutInflater inflater, String str, ViewGroup root, String str2, int i2, ViewGroup parent, boolean z2) {
        return inflateChecked(inflater, str, root, str2, i2, parent, z2);
    }

    public static View inflate(ViewGroup viewGroup, int i2, ViewGroup root, boolean z2) {
        return inflateView(viewGroup, i2, root, z2);
    }

    public static View inflateView(ViewGroup viewGroup, int i2, ViewGroup root, boolean z2) {
        View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(i2, root, z2);
        return v2;
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static float[] copyRange(int i2, int i3, int i4, float[] fArr) {
        // Copies elements from index i4 up to, but not including, i2 + i3. For example, i4 = 1, i2
        // = 2 and i3 = 3 copy indices 1 to 4, and i4 at or past i2 + i3 gives an empty array.
        return CollectionsKt.toFloatArray(ArraysKt.slice(fArr, RangesKt.until(i4, i2 + i3)));
    }
}
