package features

import app.alerts.AppFeatureUtils
import remoteconfig.ConfigProvider

/**
 * A feature is on when the remote config sets its name (AppFeatureUtils.featureName of the number
 * that the callers pass for their feature), the names that the config defaults are given under.
 */
fun isFeatureEnabled(flag: Int, configProvider: ConfigProvider): Boolean =
    configProvider.getBoolean(AppFeatureUtils.featureName(flag))
