/*
 * Reads boolean and long configuration values by key.
 */
package remoteconfig;

import androidx.annotation.NonNull;

public interface ConfigProvider {
    boolean getBoolean(@NonNull String key);

    long getLong(@NonNull String key);
}
