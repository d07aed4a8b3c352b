/*
 * Marker type built from a tag string that must be non-null.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class LogTag {
    public LogTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
