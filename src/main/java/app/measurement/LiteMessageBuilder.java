package app.measurement;

/**
 * Builds a lite message on a new mutable instance made from the default one.
 */
public abstract class LiteMessageBuilder extends AbstractLiteMessage {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    public boolean isBuilt = false;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
    }
}
