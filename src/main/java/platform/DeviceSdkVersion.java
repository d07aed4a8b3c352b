/*
 * Reports the running device's Android API level from Build.VERSION.SDK_INT.
 */
package platform;

import android.os.Build;

public final class DeviceSdkVersion implements SdkVersion {
    @Override
    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
