package features

import remoteconfig.ConfigProvider

/**
 * A feature is on when the remote config sets "feature_<flag>"; the flag is the number that the
 * callers pass for their feature.
 */
fun isFeatureEnabled(flag: Int, configProvider: ConfigProvider): Boolean =
    configProvider.getBoolean("feature_$flag")
