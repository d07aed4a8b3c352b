/*
 * Formats a Class for messages as its backquoted name with array brackets, such as `int[][]` for
 * int[][] or `java.lang.String[]` for String[].
 */
package app.util2;

import java.util.Collections;
import java.util.Iterator;

public final class TypeNames {
    public static final Iterator<?> primitiveIterator = Collections.emptyIterator();

    /**
     * Returns the class name in backquotes, with one "[]" per array dimension,
     * or "[null]" for a null class.
     */
    public static String describe(Class<?> cls) {
        if (cls == null) {
            return "[null]";
        }
        int dimensions = 0;
        Class<?> cls2 = cls;
        // Unwraps nested arrays down to the element type, counting one dimension per level.
        while (cls2.isArray()) {
            dimensions++;
            cls2 = cls2.getComponentType();
        }
        // Primitives use the short name, such as int; other types use the full binary name.
        String name = cls2.isPrimitive() ? cls2.getSimpleName() : cls2.getName();
        if (dimensions > 0) {
            StringBuilder $this$buildString = new StringBuilder(name);
            do {
                $this$buildString.append("[]");
                dimensions--;
            } while (dimensions > 0);
            name = $this$buildString.toString();
        }
        return name != null ? "`" + name + "`" : "[null]";
    }
}
