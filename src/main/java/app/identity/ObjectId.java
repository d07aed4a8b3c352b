/*
 * Pairs an object id with its type and a source location. toString renders all three, naming the
 * type through TypeNames.
 */
package app.identity;

import parsing.SourceLocation;

import app.util2.TypeNames;

public class ObjectId {
    public final Object objectId;
    public final SourceLocation location;
    public final Class<?> type;

    public ObjectId(final Object objectId, final Class<?> type, final SourceLocation location) {
        this.objectId = objectId;
        this.type = type;
        this.location = location;
    }

    @Override
    public String toString() {
        // For example, an id of 7 gives the text Object id [7] (for …) at …, where the type name
        // and location fill the last two slots.
        return String.format("Object id [%s] (for %s) at %s", new Object[]{this.objectId, TypeNames.describe(this.type), this.location});
    }
}
