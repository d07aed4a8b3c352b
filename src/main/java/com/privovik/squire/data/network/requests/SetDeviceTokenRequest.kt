/*
 * Holds a device token, with device type and bundle identifier defaulting to fixed strings.
 */
package com.privovik.squire.data.network.requests

data class SetDeviceTokenRequest(val deviceToken: String,
                                 val deviceType: String = "Android",
                                 val bundleIdentifier: String = "com.privovik.SquireDapper")
