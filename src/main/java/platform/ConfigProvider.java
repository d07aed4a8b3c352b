/*
 * Supplies a SystemInfo config and offers an init hook that takes an Android Context.
 */
package platform;

import android.content.Context;

public interface ConfigProvider {
    void init(Context context);

    SystemInfo getConfig();
}
