package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated lite message. dynamicMethod answers the operations by number: 1 memoized
 * is-initialized, 3 message info, 4 new mutable instance, 5 new builder, 6 default instance.
 */
public abstract class LiteMessage extends AbstractLiteMessage {
    private static final Map<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class cls, LiteMessage defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    /**
     * Initializes the class first if it has not registered its default instance yet.
     */
    public static LiteMessage defaultInstanceOf(Class cls) {
        LiteMessage defaultInstance = defaultInstances.get(cls);
        if (defaultInstance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            defaultInstance = defaultInstances.get(cls);
        }
        if (defaultInstance == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return defaultInstance;
    }

    /**
     * A mutable copy with room to grow: twice the size, or 10 for an empty list.
     */
    public static ProtobufList mutableCopy(ProtobufList list) {
        int size = list.size();
        return list.subList(size == 0 ? 10 : size + size);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final LiteMessageBuilder createBuilder() {
        return (LiteMessageBuilder) dynamicMethod(5, null, null);
    }
}
