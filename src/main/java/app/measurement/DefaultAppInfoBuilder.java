/*
 * Builder for AppInfoMessage, always starting from its registered default instance.
 */
package app.measurement;

import resources.ColorResources;

public final class DefaultAppInfoBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public DefaultAppInfoBuilder() {
        super(AppInfoMessage.getDefaultInstance());
    }

    /**
     * The argument is ignored, so AppInfoMessage.dynamicMethod can call it with null.
     */
    public DefaultAppInfoBuilder(ColorResources colorResources) {
        super(AppInfoMessage.getDefaultInstance());
    }
}
