/*
 * Builder for EventListMessage, always starting from its registered default instance.
 */
package app.measurement;

import androidx.navigation.t_2;

public final class DefaultEventListBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public DefaultEventListBuilder() {
        super(EventListMessage.getDefaultInstance());
    }

    /**
     * The argument is ignored, so EventListMessage.dynamicMethod can call it with null.
     */
    public DefaultEventListBuilder(t_2 marker) {
        super(EventListMessage.getDefaultInstance());
    }
}
