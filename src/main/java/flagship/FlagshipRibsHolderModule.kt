/*
 * Toothpick module that provides the fragment's activity starter and permission requester through
 * providers that read those properties from the fragment.
 */
package flagship

import com.badoo.ribs.android.ActivityStarter
import com.badoo.ribs.android.PermissionRequester
import toothpick.config.Module

class FlagshipRibsHolderModule(fragment: BaseFragment) : Module() {
    init {
        bind(ActivityStarter::class.java).toProviderInstance { fragment.activityStarter }
        bind(PermissionRequester::class.java).toProviderInstance { fragment.permissionRequester }
    }
}
