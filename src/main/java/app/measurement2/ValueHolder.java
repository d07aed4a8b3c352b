package app.measurement2;

/**
 * Holds a value along with the thread or owner that created it.
 */
public class ValueHolder {
    public Object value;

    public final Object owner; // creating thread, or the owner passed in

    public ValueHolder(Object value) {
        this.value = value;
        owner = Thread.currentThread();
    }

    /**
     * The value stays null here.
     */
    public ValueHolder(HolderOwner owner) {
        this.owner = owner;
    }
}
