/*
 * Looks up the MessageInfo for a LiteMessage subclass through the dynamicMethod of its registered
 * default instance.
 */
package app.measurement;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override // app.measurement.MessageInfoSource
    public final MessageInfo messageInfoFor(Class cls) {
        String name;
        // This check sits outside the try, so the IllegalArgumentException reaches the caller
        // unwrapped.
        if (!LiteMessage.class.isAssignableFrom(cls)) {
            name = cls.getName();
            throw new IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(name)));
        }
        try {
            // Argument 3 becomes 2 after the messages subtract one, which is their RawMessageInfo
            // branch. Any exception, including a failed cast, is rethrown as a RuntimeException
            // naming the class.
            return (MessageInfo) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(cls.getName())), e);
        }
    }

    @Override // app.measurement.MessageInfoSource
    public final boolean isSupported(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }
}
