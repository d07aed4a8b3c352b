/*
 * Holds five resource timing phase names in a fixed order.
 */
package rum.context;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ResourceTimingPhases {
    public static final List<String> PHASES = CollectionsKt.listOf(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}
