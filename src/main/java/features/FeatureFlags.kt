package features

import app.alerts.AppFeatureUtils
import remoteconfig.ConfigProvider

/**
 * A feature is on when the remote config key named by [AppFeatureUtils.featureName] for its flag
 * is on; the flag is the number that the callers pass for their feature.
 */
fun isFeatureEnabled(flag: Int, configProvider: ConfigProvider): Boolean =
    configProvider.getBoolean(AppFeatureUtils.featureName(flag))
