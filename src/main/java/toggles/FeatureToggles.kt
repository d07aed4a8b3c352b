/*
 * Object that forwards a feature check to isFeatureEnabled unchanged.
 */
package toggles

import features.isFeatureEnabled
import remoteconfig.ConfigProvider

object FeatureToggles {

    fun isEnabled(featureId: Int, configProvider: ConfigProvider): Boolean = isFeatureEnabled(featureId, configProvider)
}
