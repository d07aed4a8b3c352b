package app.measurement;

/**
 * The message info that a generated message gives: its default instance, its encoded field info and
 * the objects that the info refers to.
 */
public final class RawMessageInfo implements MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public LiteMessage getDefaultInstance() {
        return defaultInstance;
    }
}
