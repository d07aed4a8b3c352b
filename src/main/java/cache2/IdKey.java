/*
 * Identifies an object by its key value together with a key class and an optional scope class. The
 * hash is fixed at construction, and equality needs all three parts to match.
 */
package cache2;

import java.io.Serializable;

/**
 * Key used to uniquely identify an object
 */
public final class IdKey implements Serializable {
    public final Class<?> keyClass;
    public final Class<?> scopeClass;
    public final Object key;
    public final int hash;

    public IdKey(Class<?> keyClass, Class<?> scopeClass, Object key) {
        if (key == null) {
            throw new IllegalArgumentException("Can not construct IdKey for null key");
        }
        this.keyClass = keyClass;
        this.scopeClass = scopeClass;
        this.key = key;

        // The hash adds the key's hash to the key class name's hash. It then XORs in the scope
        // class name's hash only when a scope is given, so a null scope leaves the sum as it is.
        int hashcode = key.hashCode()
                + keyClass.getName().hashCode();
        if(scopeClass != null)
            hashcode ^= scopeClass.getName().hashCode();
        this.hash = hashcode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other == null) return false;
        if (other.getClass() != IdKey.class) return false;
        IdKey oth = (IdKey) other;
        // Classes are compared by identity, so same-named classes from different class loaders
        // share a hash but are not equal.
        return (oth.key.equals(this.key))
                && (oth.keyClass == this.keyClass)
                && (oth.scopeClass == this.scopeClass);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return String.format("[ObjectId: key=%s, type=%s, scope=%s]",
                key, keyClass == null ? "NONE" : keyClass.getName(),
                scopeClass == null ? "NONE" : scopeClass.getName()
        );
    }
}
