/*
 * Declares the features the location client can report, each at version 1. SUPPORT_CONTEXT is also
 * exposed on its own, and it is the same instance as the third entry of ALL_FEATURES.
 */
package location;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature SUPPORT_CONTEXT;
    public static final Feature[] ALL_FEATURES;

    static {
        final Feature feature = new Feature("name_ulr_private", 1L);
        final Feature feature2 = new Feature("name_sleep_segment_request", 1L);
        SUPPORT_CONTEXT = new Feature("support_context_feature_id", 1L);
        ALL_FEATURES = new Feature[]{feature, feature2, LocationFeatures.SUPPORT_CONTEXT, new Feature("get_current_location", 1L), new Feature("get_last_activity_feature_id", 1L)};
    }
}
