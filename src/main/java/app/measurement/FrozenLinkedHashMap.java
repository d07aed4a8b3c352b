/*
 * LinkedHashMap that can be frozen and that treats byte-array values by content. Each mutator
 * calls ensureMutable first and throws UnsupportedOperationException once isMutable is false; the
 * shared EMPTY instance is frozen in the static block. put and putAll reject null keys and values.
 * equals and hashCode both handle byte arrays element by element, so two maps holding equal arrays
 * under the same keys compare equal and hash the same.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenLinkedHashMap extends LinkedHashMap {
    // Shared instance that rejects every modification.
    public static final FrozenLinkedHashMap EMPTY;
    /**
     * New instances start mutable; in this code only EMPTY is set to false.
     */
    public boolean isMutable = true;

    static {
        FrozenLinkedHashMap emptyMap = new FrozenLinkedHashMap();
        EMPTY = emptyMap;
        emptyMap.isMutable = false;
    }

    public FrozenLinkedHashMap() {
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            // Same walk as Arrays.hashCode but seeded with the length. For {1, 2}: start at 2,
            // then 2*31+1 = 63, then 63*31+2 = 1955.
            byte[] bArr = (byte[]) obj;
            Charset charset = ProtoInternal.UTF_8;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            // A zero result becomes 1, so an empty array hashes to 1 rather than 0.
            if (i == 0) {
                return 1;
            }
            return i;
        }
        return obj.hashCode();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map hands out the immutable empty set rather than its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        Object value;
        Object obj2;
        // Any Map is accepted, so equality is by size and entries, not by class or order.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            // The loop keeps going while values match. It returns true once every entry has
            // matched and false on the first missing key or unequal value.
            do {
                if (!it.hasNext()) {
                    return true;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                value = entry.getValue();
                obj2 = map.get(entry.getKey());
            } while ((value instanceof byte[]) && (obj2 instanceof byte[])
                    ? Arrays.equals((byte[]) value, (byte[]) obj2)
                    : value.equals(obj2));
            return false;
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summed per entry, so order does not matter; this matches equals, which ignores order
            // too.
            i += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        Charset charset = ProtoInternal.UTF_8;
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is checked before anything is inserted, so a null anywhere leaves
        // the map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoInternal.UTF_8;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public FrozenLinkedHashMap(Map map) {
        super(map);
    }
}
