/*
 * hashCode returns the stored hashValue, which stays 0 until something assigns it.
 */
package app.type;

import app.reflect.BaseType;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class HashedSerializableType extends BaseType implements Serializable, Type {
    public int hashValue;

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
