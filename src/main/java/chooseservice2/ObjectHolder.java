/*
 * A mutable box: one public value field that can be read and replaced.
 */
package chooseservice2;

public final class ObjectHolder<T> {
    public T value;

    public ObjectHolder(T t) {
        this.value = t;
    }
}
