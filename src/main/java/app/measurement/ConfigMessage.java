/*
 * Holds a message with a title, a description, a metadata reference and a bit field, following the
 * LiteMessage pattern. One shared default instance is registered with LiteMessage when the class
 * loads, and dynamicMethod answers framework requests by operation code.
 */
package app.measurement;

import androidx.navigation.t_2;

public final class ConfigMessage extends LiteMessage implements
        LiteMessageOrBuilder {

    private int bitField;
    private String title = "";
    private String description = "";
    private Metadata metadata;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    // Returns the result for the requested message operation.
    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Codes are shifted down by one: i of 1 yields the byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder and 6 the shared default; any other i returns null.
        int op = i - 1;
        if (op == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ConfigMessageBuilder((t_2) null);
            }
            return new ConfigMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }

    static {
        // Registering in the static initializer makes the default instance known to LiteMessage as
        // soon as the class is loaded.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
