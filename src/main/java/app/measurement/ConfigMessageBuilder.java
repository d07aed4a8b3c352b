/*
 * Builder of ConfigMessage, started on a new instance made from its default.
 */
package app.measurement;

import androidx.navigation.t_2;

public final class ConfigMessageBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    /**
     * The marker argument only picks this overload; both constructors do the same.
     */
    public ConfigMessageBuilder(t_2 marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
