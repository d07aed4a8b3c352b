package platform;

import android.content.Context;

/**
 * Config provider that needs no setup and returns fixed values.
 */
public final class DefaultConfigProvider implements ConfigProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public SystemInfo getConfig() {
        // All four values take their defaults (mask 15).
        return new SystemInfo(false, 0, false, false, 15, null);
    }
}
